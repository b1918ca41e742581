/*
 * Message type with no fields of its own, which ContentTypeBuilder builds. When the class loads,
 * its single shared default instance is registered with the message runtime, and the runtime then
 * calls dynamicMethod for new instances, builders and message info.
 */
package app.ads.internal;

/**
 * Content type message that ContentTypeBuilder builds.
 */
public final class ContentType extends ProtoMessage4<ContentType, ContentTypeBuilder> implements ObjectFactory {
    private static final ContentType DEFAULT_INSTANCE = new ContentType();

    static {
        // Registration happens in the static block, so the default instance exists before any
        // other code can look up the type.
        registerDefaultInstance(ContentType.class, DEFAULT_INSTANCE);
    }

    public static ContentType getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public final Object dynamicMethod(int methodToInvoke, Object arg0, Object arg1) {
        // The call number is shifted down by one before the switch, and any number not handled
        // gives null.
        switch (methodToInvoke - 1) {
            case 0:
                // It always reports that the message is initialized.
                return Byte.valueOf((byte) 1);
            case 2:
                return new RawMessageInfo(DEFAULT_INSTANCE, "", new Object[0]);
            case 3:
                return new ContentType();
            case 4:
                return new ContentTypeBuilder();
            case 5:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }
}
