/*
 * Builder for SettingsMessage that starts from the message's default instance; both constructors
 * set it up the same way.
 */
package app.ads.internal;

public final class SettingsBuilder2 extends BaseBuilder<SettingsMessage, SettingsBuilder2> implements ObjectFactory {
    public SettingsBuilder2() {
        super(SettingsMessage.getDefaultInstance());
    }

    public SettingsBuilder2(EmptyPlaceholderTwo marker) {
        super(SettingsMessage.getDefaultInstance());
    }
}
