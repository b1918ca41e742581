/*
 * Builder for NativeAdMessage that starts from the message's default instance; both constructors
 * begin in the same state.
 */
package app.ads.internal;

public final class MessageBuilder3 extends BaseBuilder<NativeAdMessage, MessageBuilder3> implements ObjectFactory {

    public MessageBuilder3() {
        super(NativeAdMessage.getDefaultInstance());
    }

    public MessageBuilder3(UnusedHolder2 holder) {
        super(NativeAdMessage.getDefaultInstance());
    }
}
