package app.ads.internal;

/**
 * Wrapper that reads/writes a boolean setting and translates exceptions.
 */
public final class SettingWrapper {
    public final BooleanSetting setting;

    public SettingWrapper(BooleanSetting setting) {
        this.setting = setting;
    }

    /**
     * Returns the enabled state, wrapping any failure into a WrappedException2.
     */
    public final boolean isEnabled() throws WrappedException2 {
        // Catching Throwable also wraps Errors, so callers see only WrappedException2.
        try {
            return setting.readEnabled();
        } catch (Throwable t) {
            throw new WrappedException2(t);
        }
    }

    /**
     * Updates the setting, wrapping any failure into a WrappedException2.
     */
    public final void setEnabled(boolean enabled) throws WrappedException2 {
        try {
            setting.writeEnabled(enabled);
        } catch (Throwable t) {
            throw new WrappedException2(t);
        }
    }
}
