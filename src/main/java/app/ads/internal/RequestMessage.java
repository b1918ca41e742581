package app.ads.internal;

/** A request message with no fields read yet (what RequestBuilder2 builds). */
public final class RequestMessage extends ProtoMessage4<RequestMessage, RequestBuilder2> implements ObjectFactory {
    private static final RequestMessage DEFAULT_INSTANCE = new RequestMessage();

    static {
        registerDefaultInstance(RequestMessage.class, DEFAULT_INSTANCE);
    }

    public static RequestMessage defaultInstance() {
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
                return new RequestMessage();
            case 4:
                return new RequestBuilder2();
            case 5:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }
}
