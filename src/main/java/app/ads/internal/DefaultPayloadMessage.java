/*
 * Message class for the ProtoMessage4 runtime. dynamicMethod answers numbered requests with a flag
 * byte, the message info, new instances, a builder or the shared default instance. The static
 * block creates that default and registers it under this class.
 */
package app.ads.internal;

public final class DefaultPayloadMessage extends ProtoMessage4<DefaultPayloadMessage, StatsBuilder> implements ObjectFactory {
    private static final DefaultPayloadMessage DEFAULT_INSTANCE;
    // These fields are looked up by name through the message info, so they keep their names.
    private PayloadMessage zzf;
    private int zzb;
    /**
     * zze starts at 1000 in every new instance, the default one included.
     */
    private int zze = 1000;
    private int zzg;
    private int zzh;
    private int zzi;

    @Override
    public final Object dynamicMethod(int i, Object obj, Object obj2) {
        // Request codes start at 1, and i - 1 shifts them to zero-based cases. For example, i = 4
        // lands on case 3 and returns a fresh message. Code 2 and unknown codes return null.
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 2:
                Object[] objArr = {"", "", FlagChecker.INSTANCE, "", "", "", ""};
                return new RawMessageInfo(DEFAULT_INSTANCE, "", objArr);
            case 3:
                return new DefaultPayloadMessage();
            case 4:
                return new StatsBuilder();
            case 5:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }

    public static DefaultPayloadMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    static {
        DefaultPayloadMessage defaultPayloadMessage = new DefaultPayloadMessage();
        DEFAULT_INSTANCE = defaultPayloadMessage;
        ProtoMessage4.registerDefaultInstance(DefaultPayloadMessage.class, defaultPayloadMessage);
    }
}
