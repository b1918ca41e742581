/*
 * Message with two optional int modes and one shared default instance, which is registered in the
 * static initializer. Each setter stores the given mode minus one and sets its own presence bit:
 * bit 1 for package mode and bit 2 for private mode. The has methods test those bits. The
 * OrDefault getters pass the stored number through ModeConverter.forNumber and replace a 0 result
 * with 1. dynamicMethod follows the same dispatch on method minus one as the other message types,
 * with OptionsBuilder as the builder.
 */
package app.ads.internal;

public final class ModeConfigMessage extends ProtoMessage4<ModeConfigMessage, OptionsBuilder> implements ObjectFactory {
  private static final ModeConfigMessage DEFAULT_INSTANCE;
  private int bitField0;
  private int packageMode;
  private int privateMode;

  public static OptionsBuilder newBuilder() {
    return (OptionsBuilder)DEFAULT_INSTANCE.createBuilder();
  }

  @Override
  public final Object dynamicMethod(int method, Object firstArg, Object secondArg) {
    switch(method - 1) {
      case 0:
        return (byte) 1;
      case 1:
      default:
        return null;
      case 2:
        Object[] objects = new Object[]{"", "", SupportChecker.DEFAULT_CHECKER, "", ModeConverter.INSTANCE};
        return new RawMessageInfo(DEFAULT_INSTANCE, "", objects);
      case 3:
        return new ModeConfigMessage();
      case 4:
        return new OptionsBuilder(null);
      case 5:
        return DEFAULT_INSTANCE;
    }
  }

  static {
    ModeConfigMessage defaultInstance = new ModeConfigMessage();
    DEFAULT_INSTANCE = defaultInstance;
    ProtoMessage4.registerDefaultInstance(ModeConfigMessage.class, defaultInstance);
  }
  /**
   * Example: setPackageMode(m, 3) stores 2 in packageMode and turns bitField0 from 0 into 1. A
   * later setPrivateMode(m, 2) stores 1 and makes bitField0 3.
   */
  public static void setPackageMode(ModeConfigMessage message, int mode) { message.packageMode = mode - 1; message.bitField0 |= 1; }
  public static void setPrivateMode(ModeConfigMessage message, int mode) { message.privateMode = mode - 1; message.bitField0 |= 2; }
  public static ModeConfigMessage getDefaultInstance() { return DEFAULT_INSTANCE; }
  public static ModeConfigMessage getDefaultInstanceForType() { return DEFAULT_INSTANCE; }
  /**
   * The stored value is passed to forNumber unchanged, with no plus one. Only a 0 result is
   * replaced, by 1.
   */
  public final int getPackageModeOrDefault() {
    int mode = ModeConverter.forNumber(this.packageMode);
    return mode == 0 ? 1 : mode;
  }

  public final int getPrivateModeOrDefault() {
    int mode = ModeConverter.forNumber(this.privateMode);
    return mode == 0 ? 1 : mode;
  }

  public final boolean hasPackageMode() { return (this.bitField0 & 1) != 0; }
  public final boolean hasPrivateMode() { return (this.bitField0 & 2) != 0; }
}
