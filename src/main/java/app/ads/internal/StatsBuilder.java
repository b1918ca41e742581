/*
 * Builder for DefaultPayloadMessage that starts from the message's default instance.
 */
package app.ads.internal;

public final class StatsBuilder extends BaseBuilder<DefaultPayloadMessage, StatsBuilder> implements ObjectFactory
{
    public StatsBuilder()
    {
        super(DefaultPayloadMessage.getDefaultInstance());
    }
}
