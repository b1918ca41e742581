/*
 * Builder for ModeConfigMessage that starts from the default instance. Both constructors behave
 * identically and ignore the marker.
 */
package app.ads.internal;

public final class PreferencesBuilder extends BaseBuilder<ModeConfigMessage, PreferencesBuilder> implements ObjectFactory {
    public PreferencesBuilder() {
        super(ModeConfigMessage.getDefaultInstance());
    }

    public PreferencesBuilder(EmptyPlaceholderTwo marker) {
        super(ModeConfigMessage.getDefaultInstance());
    }
}
