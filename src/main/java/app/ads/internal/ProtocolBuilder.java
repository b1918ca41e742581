package app.ads.internal;

/**
 * Builder whose starting value is the RenderLimits default instance.
 */
public final class ProtocolBuilder extends BaseBuilder<RenderLimits, ProtocolBuilder> implements ObjectFactory {
    public ProtocolBuilder() {
        super(RenderLimits.getDefaultInstance());
    }
}
