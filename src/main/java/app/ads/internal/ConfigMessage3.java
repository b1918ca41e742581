/*
 * A deprecated message type with a name and a list of ConfigEntry values. The framework reaches it
 * through dynamicMethod, and one shared default instance is registered when the class loads.
 */
package app.ads.internal;

import java.util.List;

@Deprecated
public final class ConfigMessage3 extends ProtoMessage4<ConfigMessage3, ConfigBuilder8> implements ObjectFactory {
    private static final ConfigMessage3 DEFAULT_INSTANCE;
    private String name_ = "";
    /**
     * Starts as the shared empty list until entries are set.
     */
    private MutableIndexedList<ConfigEntry> entry_ = (MutableIndexedList<ConfigEntry>) (MutableIndexedList) ProtoArrayList.EMPTY_LIST;

    static {
        ConfigMessage3 instance = new ConfigMessage3();
        DEFAULT_INSTANCE = instance;
        ProtoMessage4.registerDefaultInstance(ConfigMessage3.class, instance);
    }

    @Override
    public final Object dynamicMethod(int methodToInvoke, Object arg0, Object arg1) {
        // Shifting by one maps code 1 to case 0. Code 3 gives message info, 4 a new instance, 5 a
        // builder and 6 the default. Code 2 and unlisted codes return null.
        switch (methodToInvoke - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return new RawMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"", "", ConfigEntry.class});
            case 3:
                return new ConfigMessage3();
            case 4:
                return new ConfigBuilder8();
            case 5:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }

    public static ConfigMessage3 getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static ConfigMessage3 getInstance() {
        return DEFAULT_INSTANCE;
    }

    /**
     * Returns the field itself, not a copy.
     */
    public final List<ConfigEntry> getEntriesList() {
        return this.entry_;
    }
}
