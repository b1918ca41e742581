/*
 * Message holding an enum-coded number, a ClientConfig2 and a DeviceCapabilities, with a default
 * instance registered with ProtoMessage4 when the class loads. The static setters write straight
 * into a given instance, and the two message setters reject null. The getters return each type's
 * default instance while a field is unset. dynamicMethod answers by a numeric code, returning the
 * initialization state, message info, a new instance, a new builder or the default instance.
 */
package app.ads.internal;

public final class SignalMessage extends
    ProtoMessage4<SignalMessage, SignalMessageBuilder> implements
    ObjectFactory {
  private static final SignalMessage DEFAULT_INSTANCE;
  static {
    SignalMessage defaultInstance = new SignalMessage();
    DEFAULT_INSTANCE = defaultInstance;
    ProtoMessage4.registerDefaultInstance(SignalMessage.class, defaultInstance);
  }

  private int enumValue;
  private ClientConfig2 config_;
  private DeviceCapabilities device_;
  @SuppressWarnings("fallthrough")
  public final int getNumber() {
    // Stored values 0 to 3 map to numbers 2 to 5, and any other value reports 1; a new message
    // stores 0, so it reports 2.
    switch (enumValue) {
      case 0: return 2;
      case 1: return 3;
      case 2: return 4;
      case 3: return 5;
      default: return 1;
    }
  }
  public static void setNumber(
      SignalMessage INSTANCE, int value) {
      // Number 1 is refused. Any other number is stored minus 2 with no range check, so
      // setNumber(4) stores 2 and reads back 4, while setNumber(9) stores 7 and reads back 1.
      switch (value) {
        case 1:
          throw new IllegalArgumentException(
              "Can't get the number of an unknown enum value.");
        default:
          INSTANCE.enumValue = value - 2;
          break;
      }

  }
  public static void setConfig(
      SignalMessage INSTANCE, ClientConfig2 value) {
    if (value == null) {
      throw new NullPointerException();
    }
    INSTANCE.config_ = value;

  }
  public static void setDevice(
      SignalMessage INSTANCE, DeviceCapabilities value) {
    if (value == null) {
      throw new NullPointerException();
    }
    INSTANCE.device_ = value;

  }
  public static SignalMessageBuilder newBuilder() {
    return (SignalMessageBuilder) DEFAULT_INSTANCE.createBuilder();
  }
  @Override
  public final Object dynamicMethod(
      int method,
      Object arg0,
      Object arg1) {
    // Codes are shifted to start at zero: code 1 returns byte 1, code 2 returns null, code 3
    // builds a RawMessageInfo, and codes 4 to 6 return a new message, a new builder and the
    // default instance; any other code returns null.
    switch (method - 1) {
      case 0:
        return (byte) 1;
      case 1:
        return null;
      case 2:
          Object[] objects = new Object[] {
            "",
            "",
            "",
          };
          return new RawMessageInfo(
              DEFAULT_INSTANCE,
              "",
              objects);
      case 3:
        return new SignalMessage();
      case 4:
        return new SignalMessageBuilder(null);
      case 5:
        return DEFAULT_INSTANCE;
      default:
        return null;
    }
  }
	public final ClientConfig2 getConfig() {
    // An unset config reads as ClientConfig2's default instance rather than null.
    return config_ == null ? ClientConfig2.getDefaultInstance() : config_;
  }

  public final DeviceCapabilities getDevice() {
    return device_ == null ? DeviceCapabilities.getDefaultInstance() : device_;
  }

	public static SignalMessage getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

	/**
	 * Returns the same shared instance as getDefaultInstance.
	 */
	public static SignalMessage defaultInstance() {
    return DEFAULT_INSTANCE;
  }
}
