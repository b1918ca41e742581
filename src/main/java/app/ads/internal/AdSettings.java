package app.ads.internal;

/** The ad's settings message that a web view handler is built with; AdSettingsBuilder starts from its default instance. */
public final class AdSettings extends ProtoMessage4<AdSettings, AdSettingsBuilder> implements ObjectFactory {
    private static final AdSettings DEFAULT_INSTANCE = new AdSettings();

    static {
        registerDefaultInstance(AdSettings.class, DEFAULT_INSTANCE);
    }

    public static AdSettings getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public final Object dynamicMethod(int methodToInvoke, Object arg0, Object arg1) {
        switch (methodToInvoke - 1) {
            case 0:
                return Byte.valueOf((byte) 1);
            case 2:
                return new RawMessageInfo(DEFAULT_INSTANCE, "", new Object[0]);
            case 3:
                return new AdSettings();
            case 4:
                return new AdSettingsBuilder();
            case 5:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }
}
