/*
 * Holds a message with three fields: a nested HmacParams request, an int version and a ByteString
 * payload. One shared default instance is created and registered with ProtoMessage4 when the class
 * loads, and parsing and building both start from it. Fields are changed only through the static
 * setters, which edit the given instance in place. dynamicMethod answers the numbered requests
 * that ProtoMessage4 makes.
 */
package app.ads.internal;

public final class AdOptionsMessage extends ProtoMessage4<AdOptionsMessage, ConfigBuilder14> implements ObjectFactory {
    private static final AdOptionsMessage DEFAULT_INSTANCE;
    private HmacParams request;
    private int version;
    private ByteString payload = ByteString.EMPTY;

    /**
     * Calling getClass on the argument throws NullPointerException for a null request before any
     * field is changed.
     */
    public static void setRequest(AdOptionsMessage adOptionsMessage, HmacParams adRequestMessage) {
        adRequestMessage.getClass();
        adOptionsMessage.request = adRequestMessage;
    }

    /**
     * Returns the HmacParams default instance when no request has been set, so callers never get
     * null here.
     */
    public final HmacParams getRequest() {
        HmacParams adRequestMessage = this.request;
        return adRequestMessage == null ? HmacParams.getDefaultInstance() : adRequestMessage;
    }

    public static void clearVersion(AdOptionsMessage adOptionsMessage) {
        adOptionsMessage.version = 0;
    }

    static {
        // The default instance must exist before registration, and parseFrom and newBuilder depend
        // on it.
        AdOptionsMessage adOptionsMessage = new AdOptionsMessage();
        DEFAULT_INSTANCE = adOptionsMessage;
        ProtoMessage4.registerDefaultInstance(AdOptionsMessage.class, adOptionsMessage);
    }

    public static AdOptionsMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static AdOptionsMessage parseFrom(ByteString byteInput, ExtensionRegistry extensionRegistry) {
        return ProtoMessage4.parseMessage(DEFAULT_INSTANCE, byteInput, extensionRegistry);
    }

    public static ConfigBuilder14 newBuilder() {
        return (ConfigBuilder14) DEFAULT_INSTANCE.toBuilder();
    }

    public static AdOptionsMessage getDefaultInstanceForType() {
        return DEFAULT_INSTANCE;
    }

    public static void setPayload(AdOptionsMessage adOptionsMessage, ByteString byteInput) {
        adOptionsMessage.payload = byteInput;
    }

    @Override
    public final Object dynamicMethod(int i, Object arg, Object arg2) {
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                Object[] objArr = new Object[]{"", "", ""};
                return new RawMessageInfo(DEFAULT_INSTANCE, "", objArr);
            case 3:
                return new AdOptionsMessage();
            case 4:
                return new ConfigBuilder14(null);
            case 5:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }

    public final int getVersion() {
        return this.version;
    }

    public final ByteString getPayload() {
        return this.payload;
    }
}
