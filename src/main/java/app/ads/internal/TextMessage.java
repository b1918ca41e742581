/*
 * Message holding an enum-coded number, a text string that starts empty and a ByteString mode that
 * starts as ByteString.EMPTY, with a default instance registered with ProtoMessage4 when the class
 * loads. The static setters write straight into a given instance. newBuilder starts from the
 * default instance, and dynamicMethod uses the same code layout as SignalMessage.
 */
package app.ads.internal;

public final class TextMessage extends
    ProtoMessage4<TextMessage, ConfigBuilder9> implements
    ObjectFactory {
  private static final TextMessage DEFAULT_INSTANCE;
  static {
    TextMessage defaultInstance = new TextMessage();
    DEFAULT_INSTANCE = defaultInstance;
    ProtoMessage4.registerDefaultInstance(TextMessage.class, defaultInstance);
  }

  private int enumValue;
  private String text_ = "";
  private ByteString mode_ = ByteString.EMPTY;
  public final int getNumber() {
    // The stored value is translated by EnumNumbers.forValue, and a result of 0 is reported as 1.
    int number = EnumNumbers.forValue(enumValue);
    return number == 0 ? 1 : number;
  }
  public static void setNumber(
      TextMessage INSTANCE, int value) {
      // Number 1 is refused; any other number is stored minus 2, so setNumber(3) stores 1, which
      // forValue translates again when read.
      switch (value) {
        case 1:
          throw new IllegalArgumentException(
              "Can't get the number of an unknown enum value.");
        default:
          INSTANCE.enumValue = value - 2;
          break;
      }

  }
  public final String getText() {
    return text_;
  }
  public static void setText(
      TextMessage INSTANCE, String value) {
    // Null text is rejected with NullPointerException; setMode below makes no such check.
    if (value == null) {
      throw new NullPointerException();
    }
    INSTANCE.text_ = value;

  }
  public final ByteString getMode() {
    return mode_;
  }
  public static void setMode(
      TextMessage INSTANCE, ByteString value) {
    INSTANCE.mode_ = value;

  }
  public static ConfigBuilder9 newBuilder() {
    return (ConfigBuilder9) DEFAULT_INSTANCE.createBuilder();
  }
  @Override
  public final Object dynamicMethod(
      int method,
      Object arg0,
      Object arg1) {
    // Codes run from 1: byte 1, null, a RawMessageInfo, a new TextMessage, a new ConfigBuilder9
    // and the default instance; other codes return null.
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
        return new TextMessage();
      case 4:
        return new ConfigBuilder9(null);
      case 5:
        return DEFAULT_INSTANCE;
      default:
        return null;
    }
  }

	public static TextMessage getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

	public static TextMessage defaultInstance() {
    return DEFAULT_INSTANCE;
  }
}
