/*
 * Protocol message with an int version and two nested config messages; bits 1, 2 and 4 of
 * bitField0 record which of them has been set.
 */
package app.ads.internal;

/**
 * Protocol message holding a version and two nested config messages.
 */
public final class CacheSettings extends ProtoMessage4<CacheSettings, CacheSettingsBuilder> implements ObjectFactory {
    private static final CacheSettings DEFAULT_INSTANCE;
    private int bitField0;
    private int version;
    private SettingsMessage innerConfig;
    private OuterConfig outerConfig;

    /**
     * Always stores 1, whatever was there before, and marks bit 1.
     */
    public static void setVersion(CacheSettings instance) {
        int i = instance.bitField0 | 1;
        instance.bitField0 = i;
        instance.version = 1;
    }

    public static void setInnerConfig(CacheSettings instance, SettingsMessage value) {
        instance.innerConfig = value;
        instance.bitField0 |= 2;
    }

    public static void setOuterConfig(CacheSettings instance, OuterConfig value) {
        // A null value throws NullPointerException here, before any field changes.
        value.getClass();
        instance.outerConfig = value;
        instance.bitField0 |= 4;
    }

    @Override
    public final Object dynamicMethod(int method, Object a, Object b) {
        // Shifts method by one so that methods 1 to 6 pick these cases; any other number returns
        // null.
        switch (method - 1) {
            case 0:
                return (byte)1;
            case 1:
                return null;
            case 2:
                return new RawMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"", "", FlagChecker.INSTANCE, "", ""});
            case 3:
                return new CacheSettings();
            case 4:
                return new CacheSettingsBuilder(null);
            case 5:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }

    /**
     * Builders start from the default instance that the static block below creates and registers.
     */
    public static CacheSettingsBuilder newBuilder() {
        return DEFAULT_INSTANCE.createBuilder();
    }

    static {
        CacheSettings def = new CacheSettings();
        DEFAULT_INSTANCE = def;
        ProtoMessage4.registerDefaultInstance(CacheSettings.class, def);
    }

    public static CacheSettings getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }
}
