/*
 * Message type with retry, timeout, time and text settings plus a list of RenderSettings. Static
 * setters change a given instance and record each field as set in bitField, and addAllItems
 * appends to the list. A registered default instance backs both newBuilder and getDefaultInstance.
 */
package app.ads.internal;

public final class RequestConfig extends ProtoMessage4<RequestConfig, SettingsBuilder4> implements ObjectFactory {

    private static final RequestConfig defaultInstance;

    /**
     * Presence bits are 1 retries, 2 timeout, 4 createdAt, 8 name, 16 label and 32 expiresAt, so
     * calling setRetries and then setName gives 9.
     */
    private int bitField;

    private int retries;
    private int timeout;

    private long createdAt;
    private long expiresAt;

    /**
     * Starts as the shared empty list, which addAllItems replaces with a mutable copy before its
     * first add.
     */
    private MutableIndexedList<RenderSettings> items = (MutableIndexedList<RenderSettings>) (MutableIndexedList) ProtoArrayList.EMPTY_LIST;

    private String name = "";
    private String label = "";

    public RequestConfig() {

    }

    public static void setExpiresAt(RequestConfig config, long j) {
        config.bitField |= 32;
        config.expiresAt = j;
    }

    public static void setRetries(RequestConfig config, int i) {
        config.bitField |= 1;
        config.retries = i;
    }

    public static void setTimeout(RequestConfig config, int i) {
        config.bitField |= 2;
        config.timeout = i;
    }

    public static void setCreatedAt(RequestConfig config, long j) {
        config.bitField |= 4;
        config.createdAt = j;
    }

    public static void setName(RequestConfig config, String str) {
        // A null name throws NullPointerException here, before the bit or the field is changed.
        str.getClass();
        config.bitField |= 8;
        config.name = str;
    }

    public static void setLabel(RequestConfig config, String str) {
        str.getClass();
        config.bitField |= 16;
        config.label = str;
    }

    public static SettingsBuilder4 newBuilder() {
        // Every builder starts from the shared default instance.
        SettingsBuilder4 builder = (SettingsBuilder4) RequestConfig.defaultInstance.createBuilder();
        return builder;
    }

    public static void addAllItems(RequestConfig config, Iterable iterable) {
        MutableIndexedList<RenderSettings> items = config.items;
        // An immutable list is replaced by a mutable copy before adding.
        if (!items.isMutable()) {
            config.items = ProtoMessage4.mutableCopy(items);
        }
        MessageLite.addAll(iterable, config.items);
    }

    @Override
    public final Object dynamicMethod(int which, Object a, Object b) {
        // The code is shifted down by one, so which = 5 reaches case 4 and returns a fresh
        // builder; codes with no case fall to default and return null.
        switch (which - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return new RawMessageInfo(RequestConfig.defaultInstance,
                        "",
                        new Object[]{"", "", RenderSettings.class, "", "", "", "", "", ""});
            case 3:
                return new RequestConfig();
            case 4:
                return new SettingsBuilder4(null);
            case 5:
                return RequestConfig.defaultInstance;
            default:
                return null;
        }
    }

    static {
        RequestConfig settings = new RequestConfig();
        defaultInstance = settings;
        ProtoMessage4.registerDefaultInstance(RequestConfig.class, settings);
    }

    public static RequestConfig getDefaultInstance() {
        return defaultInstance;
    }
}
