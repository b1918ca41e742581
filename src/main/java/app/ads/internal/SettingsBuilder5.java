/*
 * Builder for AdSettings2 that starts from the default instance. Both constructors ignore their
 * input and do the same.
 */
package app.ads.internal;

public final class SettingsBuilder5 extends
        BaseBuilder<AdSettings2, SettingsBuilder5> implements ObjectFactory {
    public SettingsBuilder5() {
        super(AdSettings2.getDefaultInstance());
    }

    public SettingsBuilder5(EmptyPlaceholderTwo marker) {
        super(AdSettings2.getDefaultInstance());
    }
}
