package app.ads.internal;

/** The settings in an ad event's options: the key of the request the event is about (ConfigWriter). */
public final class KeySettings extends ProtoMessage4<KeySettings, KeySettingsBuilder> {
    /**
     * Registered in the static block so that lookups by class find it.
     */
    private static final KeySettings DEFAULT_INSTANCE = new KeySettings();

    private String key = "";

    static {
        registerDefaultInstance(KeySettings.class, DEFAULT_INSTANCE);
    }

    public static KeySettings getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    /** A builder that starts from these settings. */
    public final KeySettingsBuilder getSettingsBuilder() {
        // The builder starts from a copy of these settings and leaves this message unchanged.
        return toBuilder();
    }

    /**
     * Writes the field directly, with no null check.
     */
    public static void setKey(KeySettings settings, String key) {
        settings.key = key;
    }

    @Override
    public final Object dynamicMethod(int methodToInvoke, Object arg0, Object arg1) {
        // Any method number not listed returns null.
        switch (methodToInvoke - 1) {
            case 0:
                // Always reports itself initialized.
                return Byte.valueOf((byte) 1);
            case 2:
                return new RawMessageInfo(DEFAULT_INSTANCE, "", new Object[0]);
            case 3:
                return new KeySettings();
            case 4:
                return new KeySettingsBuilder();
            case 5:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }
}
