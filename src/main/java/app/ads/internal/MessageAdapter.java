/*
 * Implements AdSdkMarker; its constructor discards the message input it is given.
 */
package app.ads.internal;

public final class MessageAdapter implements AdSdkMarker {
    public MessageAdapter(MessageInput<AdSdkMarker> messageInput) {}
}
