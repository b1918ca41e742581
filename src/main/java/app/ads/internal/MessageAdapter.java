package app.ads.internal;

public final class MessageAdapter implements MessageType {
    /**
     * The constructor argument is not kept.
     */
    public MessageAdapter(MessageInput<MessageType> messageInput) {}
}
