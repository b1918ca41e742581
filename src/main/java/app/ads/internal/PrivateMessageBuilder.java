package app.ads.internal;

public final class PrivateMessageBuilder extends BaseBuilder<PrivateMessage, PrivateMessageBuilder> implements ObjectFactory {

    public PrivateMessageBuilder() {
        super(PrivateMessage.getDefaultInstance());
    }

    public PrivateMessageBuilder(UnusedHolder3 holder) {
        super(PrivateMessage.getDefaultInstance());
    }
}
