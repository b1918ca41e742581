/*
 * Protocol-buffer style message holding two int fields and two ByteString fields that start empty.
 * A static block creates the single default instance and registers it with ProtoMessage4 when the
 * class loads. dynamicMethod answers the runtime's numbered requests with an initialization
 * marker, schema info, a new message, a new builder or that default instance.
 */
package app.ads.internal;

public final class SignalProto extends ProtoMessage4<SignalProto, OptionsBuilder3> implements ObjectFactory {
    private static final SignalProto DEFAULT_INSTANCE;
    // Field names are resolved reflectively by the message schema.
    private int zzb;
    private int zze;
    private ByteString zzf = ByteString.EMPTY;
    private ByteString zzg = ByteString.EMPTY;

    @Override
    public final Object dynamicMethod(int i, Object obj, Object obj2) {
        // Codes are shifted down by one: i = 1 returns the byte 1, i = 3 the schema info, i = 4 a
        // new message, i = 5 a new builder, i = 6 the default instance; i = 2 and any other code
        // return null.
        int i2 = i - 1;
        if (i2 == 0) {
            return (byte) 1;
        }
        if (i2 != 2) {
            if (i2 == 3) {
                return new SignalProto();
            }
            if (i2 == 4) {
                return new OptionsBuilder3();
            }
            if (i2 != 5) {
                return null;
            }
            return DEFAULT_INSTANCE;
        }
        Object[] objArr = {"", "", "", ""};
        SignalProto defaultInstance = DEFAULT_INSTANCE;
        return new RawMessageInfo(defaultInstance, "", objArr);
    }

    static {
        SignalProto signalProto = new SignalProto();
        DEFAULT_INSTANCE = signalProto;
        ProtoMessage4.registerDefaultInstance(SignalProto.class, signalProto);
    }

    public static SignalProto getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }
}
