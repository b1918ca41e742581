/*
 * Builds AesCtrKeyFormat messages, each builder starting from that class's shared default
 * instance.
 */
package app.ads.internal;

/** Builder of {@link AesCtrKeyFormat}. */
public final class AesCtrKeyFormatBuilder extends BaseBuilder<AesCtrKeyFormat, AesCtrKeyFormatBuilder> implements ObjectFactory {
    public AesCtrKeyFormatBuilder() {
        super(AesCtrKeyFormat.getDefaultInstance());
    }
}
