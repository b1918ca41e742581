package app.ads.internal;

/**
 * Builder seeded with the default RenderLimits instance.
 */
public final class SchemaBuilderV2 extends BaseBuilder<RenderLimits, SchemaBuilderV2> implements ObjectFactory {
    public SchemaBuilderV2() {
        super(RenderLimits.getDefaultInstance());
    }
}
