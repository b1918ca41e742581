/*
 * Builder whose starting message is AdPingMessage's default instance, handed to BaseBuilder.
 */
package app.ads.internal;

/** Builder of AdPingMessage messages. */
public final class AdPingBuilder extends BaseBuilder<AdPingMessage, AdPingBuilder> implements ObjectFactory {
    public AdPingBuilder() {
        super(AdPingMessage.getDefaultInstance());
    }
}
