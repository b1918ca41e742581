/*
 * Builds a ConfigMessage7 that starts from the default instance; setLimit stores its int through
 * ConfigMessage7.setPackageMode and returns the builder so calls can chain.
 */
package app.ads.internal;

public final class ConfigBuilder11 extends BaseBuilder<ConfigMessage7, ConfigBuilder11> implements ObjectFactory {
    public ConfigBuilder11() {
        super(ConfigMessage7.getDefaultInstance());
    }

    public ConfigBuilder11(EmptyPlaceholderTwo metadata) {
        super(ConfigMessage7.getDefaultInstance());
    }

    public final ConfigBuilder11 setLimit(int i) {
        // After a build, copyOnWriteInternal runs and the flag is cleared before the value is
        // written.
        if (isBuilt) {
            copyOnWriteInternal();
            isBuilt = false;
        }
        ConfigMessage7.setPackageMode(instance, i);
        return this;
    }
}
