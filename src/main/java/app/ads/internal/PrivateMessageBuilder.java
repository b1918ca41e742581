/*
 * Builder for PrivacyMessage that is seeded with the instance PrivacyMessage.getStatus() returns;
 * both constructors start from it.
 */
package app.ads.internal;

public final class PrivateMessageBuilder extends BaseBuilder<PrivacyMessage, PrivateMessageBuilder> implements ObjectFactory {

    public PrivateMessageBuilder() {
        super(PrivacyMessage.getStatus());
    }

    public PrivateMessageBuilder(UnusedHolder3 holder) {
        super(PrivacyMessage.getStatus());
    }
}
