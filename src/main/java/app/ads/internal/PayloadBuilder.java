/*
 * Fills a CacheSettings message, starting from the default instance, with an inner config and a
 * version.
 */
package app.ads.internal;

/**
 * Builder for CacheSettings. Each setter copies the shared instance before writing if it was already
 * built.
 */
public final class PayloadBuilder extends BaseBuilder<CacheSettings, PayloadBuilder> implements ObjectFactory {
    public PayloadBuilder() {
        super(CacheSettings.getDefaultInstance());
    }

    public final PayloadBuilder addEntry(ConfigBuilder3 value) {
        // On the first write after a build, isBuilt is reset so that later writes skip the copy.
        if (isBuilt) {
            copyOnWrite();
            isBuilt = false;
        }
        // The inner config is taken from the builder as it stands at this call.
        CacheSettings.setInnerConfig(instance, value.build());
        return this;
    }

    public final PayloadBuilder finish() {
        if (isBuilt) {
            copyOnWrite();
            isBuilt = false;
        }
        CacheSettings.setVersion(instance);
        return this;
    }

    /**
     * The argument is ignored; this constructor does the same as the no-argument one.
     */
    public PayloadBuilder(EmptyPlaceholderTwo access) {
        super(CacheSettings.getDefaultInstance());
    }
}
