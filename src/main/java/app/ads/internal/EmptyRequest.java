/*
 * A message type with a shared default instance, registered when the class loads. dynamicMethod
 * gives the runtime its instances, builder and message info.
 */
package app.ads.internal;

/**
 * A request message with no fields set (what EmptyRequestBuilder builds).
 */
public final class EmptyRequest extends ProtoMessage4<EmptyRequest, EmptyRequestBuilder> implements ObjectFactory {
    private static final EmptyRequest DEFAULT_INSTANCE = new EmptyRequest();

    static {
        // Registration lets the runtime find the default instance by class.
        registerDefaultInstance(EmptyRequest.class, DEFAULT_INSTANCE);
    }

    public static EmptyRequest getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public final Object dynamicMethod(int methodToInvoke, Object arg0, Object arg1) {
        // The switch is on the method code less one. Code 2 and any code without a case return
        // null. The answers mirror DeviceCapabilities: the initialized flag 1, message info over
        // the default instance, a new instance, a new builder and the default instance.
        switch (methodToInvoke - 1) {
            case 0:
                return Byte.valueOf((byte) 1);
            case 2:
                return new RawMessageInfo(DEFAULT_INSTANCE, "", new Object[0]);
            case 3:
                return new EmptyRequest();
            case 4:
                return new EmptyRequestBuilder();
            case 5:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }
}
