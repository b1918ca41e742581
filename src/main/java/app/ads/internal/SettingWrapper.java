package app.ads.internal;

/**
 * Wrapper over a mediation adapter that reads its initialized state, sets its immersive mode and
 * translates exceptions.
 */
public final class SettingWrapper {
    public final MediationAdapter setting;

    public SettingWrapper(MediationAdapter setting) {
        this.setting = setting;
    }

    /**
     * Returns the enabled state, wrapping any failure into a WrappedException2.
     */
    public final boolean isEnabled() throws WrappedException2 {
        // Catching Throwable also wraps Errors, so callers see only WrappedException2.
        try {
            return setting.isInitialized();
        } catch (Throwable t) {
            throw new WrappedException2(t);
        }
    }

    /**
     * Updates the setting, wrapping any failure into a WrappedException2.
     */
    public final void setEnabled(boolean enabled) throws WrappedException2 {
        try {
            setting.setImmersiveMode(enabled);
        } catch (Throwable t) {
            throw new WrappedException2(t);
        }
    }
}
