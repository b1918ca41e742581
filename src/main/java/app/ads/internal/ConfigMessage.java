/*
 * Message type with three byte-string fields. It registers one shared default instance when the
 * class loads and answers generic requests through dynamicMethod.
 */
package app.ads.internal;

public final class ConfigMessage extends ProtoMessage4<ConfigMessage, ConfigBuilder2> implements ObjectFactory {
    private static final ConfigMessage DEFAULT_INSTANCE;
    private int bitField;
    private ByteString firstTrigger = ByteString.EMPTY;
    private ByteString secondTrigger;
    private ByteString thirdTrigger = ByteString.EMPTY;
    {
        // Field initializers run in textual order, so firstTrigger already holds EMPTY here and
        // secondTrigger starts out with that same value.
        this.secondTrigger = this.firstTrigger;
    }

    static {
        ConfigMessage configMessage = new ConfigMessage();
        DEFAULT_INSTANCE = configMessage;
        ProtoMessage4.registerDefaultInstance(ConfigMessage.class, configMessage);
    }

    public static ConfigMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public final Object dynamicMethod(int number, Object obj, Object obj2) {
        // Cases are offset by one. Number 1 returns byte 1, 3 the message info, 4 a fresh message,
        // 5 a fresh builder and 6 the default instance; 2 and any other number give null.
        switch (number - 1) {
            case 0:
                return (byte) 1;
            case 2:
                Object[] objArr = new Object[4];
                objArr[0] = "";
                objArr[1] = "";
                objArr[2] = "";
                objArr[3] = "";
                ConfigMessage configMessage = DEFAULT_INSTANCE;
                return new RawMessageInfo(configMessage, "", objArr);
            case 3:
                return new ConfigMessage();
            case 4:
                return new ConfigBuilder2();
            case 5:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }
}
