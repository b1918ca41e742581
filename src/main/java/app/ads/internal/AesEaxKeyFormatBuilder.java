/*
 * Builds AesEaxKeyFormat messages, starting from the shared default instance handed to
 * BaseBuilder.
 */
package app.ads.internal;

/** Builder of {@link AesEaxKeyFormat}. */
public final class AesEaxKeyFormatBuilder extends BaseBuilder<AesEaxKeyFormat, AesEaxKeyFormatBuilder> implements ObjectFactory {
    public AesEaxKeyFormatBuilder() {
        super(AesEaxKeyFormat.getDefaultInstance());
    }
}
