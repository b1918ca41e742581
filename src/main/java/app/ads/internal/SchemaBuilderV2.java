package app.ads.internal;

/**
 * Builder seeded with the default SchemaMessageV2 instance.
 */
public final class SchemaBuilderV2 extends BaseBuilder<SchemaMessageV2, SchemaBuilderV2> implements ObjectFactory {
    public SchemaBuilderV2() {
        super(SchemaMessageV2.getDefaultInstance());
    }
}
