package app.ads.internal;

public final class ClientInfo
        extends BaseMessage<ClientInfo, ClientInfoBuilder>
        implements ObjectFactory {
    private static final ClientInfo defaultInstance;

    static {
        defaultInstance = new ClientInfo();
        BaseMessage.registerDefaultInstance(ClientInfo.class, defaultInstance);
    }

    private int flags;
    private String deviceId_ = "";
    private ProtoList extensions_ = IntLists.EMPTY;
    private int version_;
    private ConfigMessage4 signals_;

    @Override
    public final java.lang.Object dispatchMethod(
            int method,
            java.lang.Object arg0,
            java.lang.Object arg1) {
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return new MessageLayout(defaultInstance, "", new java.lang.Object[]{"", "", "", FieldVerifier.INSTANCE, "", ""});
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
