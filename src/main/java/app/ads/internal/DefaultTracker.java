package app.ads.internal;

public final class DefaultTracker implements Provider2 {
    public static final CipherInput defaultSettings = CipherInput.getDefaultInstance();

    /**
     * @return the shared instance created when the class is loaded
     */
    @Override
    public final CipherInput get() {
        // Every call returns the same instance, so changes to it are seen by all callers.
        return defaultSettings;
    }
}
