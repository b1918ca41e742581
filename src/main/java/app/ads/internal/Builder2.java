/*
 * A builder for SettingsMessage3 that starts from the message's default instance.
 */
package app.ads.internal;

public final class Builder2 extends BaseBuilder<SettingsMessage3, Builder2> implements ObjectFactory {
    public Builder2() {
        super(SettingsMessage3.getDefaultInstance());
    }

    /**
     * Ignores the marker and defers to the no-argument constructor.
     */
    public Builder2(EmptyPlaceholderTwo marker) {
        this();
    }
}
