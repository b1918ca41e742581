/*
 * Message type whose default instance is registered when the class loads. dynamicMethod answers
 * the runtime by numeric code and returns an init flag, field-layout info, a new instance, a
 * builder or the shared default. The private fields are laid out for that schema and are never
 * read here.
 */
package app.ads.internal;

public final class ClientInfo
        extends ProtoMessage4<ClientInfo, ClientInfoBuilder>
        implements ObjectFactory {
    private static final ClientInfo defaultInstance;

    static {
        defaultInstance = new ClientInfo();
        // Registering in the static block means the default instance exists before any parser or
        // builder asks for it by class.
        ProtoMessage4.registerDefaultInstance(ClientInfo.class, defaultInstance);
    }

    private int flags;
    private String deviceId_ = "";
    private IntList extensions_ = IntArrayList.EMPTY;
    private int version_;
    private ConfigMessage4 signals_;

    @Override
    public final java.lang.Object dynamicMethod(
            int method,
            java.lang.Object arg0,
            java.lang.Object arg1) {
        // Subtracting one maps codes 1, 3, 4, 5 and 6 to cases 0, 2, 3, 4 and 5. For example, code
        // 4 becomes case 3 and returns a new empty ClientInfo, while code 2 or any unlisted code
        // returns null.
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return new RawMessageInfo(defaultInstance, "", new java.lang.Object[]{"", "", "", FlagChecker.INSTANCE, "", ""});
            case 3:
                return new ClientInfo();
            case 4:
                return new ClientInfoBuilder();
            case 5:
                return this.defaultInstance;
        }
        return null;
    }

    public static ClientInfo getDefaultInstance() {
        return defaultInstance;
    }
}
