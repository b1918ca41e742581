/*
 * Builder that starts from the default CacheSettings instance; the constructor ignores its marker
 * argument.
 */
package app.ads.internal;

/** Builder of CacheSettings messages. */
public final class CacheSettingsBuilder extends BaseBuilder<CacheSettings, CacheSettingsBuilder> implements ObjectFactory {
    public CacheSettingsBuilder(EmptyPlaceholderTwo marker) {
        super(CacheSettings.getDefaultInstance());
    }
}
