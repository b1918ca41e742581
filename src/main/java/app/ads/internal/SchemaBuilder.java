/*
 * Builder starting from the default ProtoMessage instance.
 */
package app.ads.internal;

public final class SchemaBuilder extends BaseBuilder<ProtoMessage, SchemaBuilder> implements ObjectFactory {
    public SchemaBuilder() {
        super(ProtoMessage.getDefaultInstance());
    }
}
