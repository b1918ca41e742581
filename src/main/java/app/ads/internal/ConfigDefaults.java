/*
 * Message of six parts that the static setters write straight into a given message, with one
 * registered default instance. options is the only part with a getter, and that getter falls back
 * to ProtoHelper's default instance while options is unset.
 */
package app.ads.internal;

/**
 * The ad event message that ConfigBuilder builds: the parts that the ad event logger's consumers
 * write into it (the reported items, its options, a field update and the request config).
 */
public final class ConfigDefaults extends ProtoMessage4<ConfigDefaults, ConfigBuilder> implements ObjectFactory {
    private static final ConfigDefaults DEFAULT_INSTANCE = new ConfigDefaults();

    /**
     * Each part stays null until its setter is called.
     */
    private RewardItem listener;
    private RewardItem impression;
    private RewardItem loadedAd;
    private ProtoHelper options;
    private FieldUpdateMessage fieldUpdate;
    private RequestConfig requestConfig;

    static {
        registerDefaultInstance(ConfigDefaults.class, DEFAULT_INSTANCE);
    }

    public static ConfigDefaults getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public final ProtoHelper getOptions() {
        // Never hands out the null field itself; while unset it returns ProtoHelper's shared
        // default instance.
        return options == null ? ProtoHelper.getDefaultInstance() : options;
    }

    /**
     * Each setter takes the target message as its first argument and assigns the field directly,
     * with no null check, so passing null clears that part.
     */
    public static void setOptions(ConfigDefaults message, ProtoHelper options) {
        message.options = options;
    }

    public static void setListener(ConfigDefaults message, RewardItem listener) {
        message.listener = listener;
    }

    public static void setImpression(ConfigDefaults message, RewardItem impression) {
        message.impression = impression;
    }

    public static void setLoadedAd(ConfigDefaults message, RewardItem loadedAd) {
        message.loadedAd = loadedAd;
    }

    public static void write(ConfigDefaults message, FieldUpdateMessage fieldUpdate) {
        message.fieldUpdate = fieldUpdate;
    }

    public static void writeConfig(ConfigDefaults message, RequestConfig requestConfig) {
        message.requestConfig = requestConfig;
    }

    @Override
    public final Object dynamicMethod(int methodToInvoke, Object arg0, Object arg1) {
        // Same dispatch as the other messages of this kind: the code shifted down by one selects a
        // byte 1, message info, a new message, a new ConfigBuilder, or the default instance; other
        // codes give null.
        switch (methodToInvoke - 1) {
            case 0:
                return Byte.valueOf((byte) 1);
            case 2:
                return new RawMessageInfo(DEFAULT_INSTANCE, "", new Object[0]);
            case 3:
                return new ConfigDefaults();
            case 4:
                return new ConfigBuilder();
            case 5:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }
}
