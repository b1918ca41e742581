/*
 * A message holding one optional key-template field. A static default instance is created and
 * registered with ProtoMessage4 when the class loads. newBuilder starts from that default, and
 * dynamicMethod gives the runtime its instances, builder and initialized flag.
 */
package app.ads.internal;

/** Data encapsulation parameters of an ECIES parameter set: the key template of the data encryption. */
public final class DeviceCapabilities extends ProtoMessage4<DeviceCapabilities, ConfigBuilder18> implements ObjectFactory {
    private static final DeviceCapabilities DEFAULT_INSTANCE;

    static {
        DeviceCapabilities defaultInstance = new DeviceCapabilities();
        DEFAULT_INSTANCE = defaultInstance;
        // Registration lets the runtime find the default instance by class.
        ProtoMessage4.registerDefaultInstance(DeviceCapabilities.class, defaultInstance);
    }

    public static DeviceCapabilities getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static ConfigBuilder18 newBuilder() {
        return DEFAULT_INSTANCE.createBuilder();
    }

    private TextMessage template_;

    /** The key template of the data encapsulation; the default template when none was set. */
    public final TextMessage getTemplate() {
        // Returns the shared default TextMessage instead of null, so callers never need a null
        // check.
        return template_ == null ? TextMessage.getDefaultInstance() : template_;
    }

    public static void setDemTemplate(DeviceCapabilities message, TextMessage template) {
        // getClass on a null template throws NullPointerException before the field is written, so
        // the field never holds a null from this setter.
        template.getClass();
        message.template_ = template;
    }

    @Override
    public final Object dynamicMethod(int method, Object arg0, Object arg1) {
        switch (method) {
            case GET_MEMOIZED_IS_INITIALIZED:
                // Reports the message as initialized without checking any field.
                return (byte) 1;
            case BUILD_MESSAGE_INFO:
                return new RawMessageInfo(DEFAULT_INSTANCE, "", new Object[0]);
            case NEW_MUTABLE_INSTANCE:
                return new DeviceCapabilities();
            case NEW_BUILDER:
                return new ConfigBuilder18();
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            default:
                // Method codes without a case return null.
                return null;
        }
    }
}
