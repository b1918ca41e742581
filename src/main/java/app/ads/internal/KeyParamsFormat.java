/*
 * Message holding HMAC params and an int version, with one default instance created and registered
 * in the static block. The static setters let builders, such as the one in createKey, fill the
 * private fields. getParams never returns null. dynamicMethod hands the message runtime its hooks
 * by index.
 */
package app.ads.internal;

public final class KeyParamsFormat extends ProtoMessage4<KeyParamsFormat, HmacKeyFormatBuilder>
    implements ObjectFactory {
  private static final KeyParamsFormat DEFAULT_INSTANCE;
  private HmacParams params;
  private int version;

  static {
    KeyParamsFormat keyParamsFormat = new KeyParamsFormat();
    DEFAULT_INSTANCE = keyParamsFormat;
    ProtoMessage4.registerDefaultInstance(KeyParamsFormat.class, keyParamsFormat);
  }

  /**
   * When no params have been set, the shared HmacParams default is returned instead of null.
   */
  public final HmacParams getParams() {
    HmacParams params;
    HmacParams keyParams = this.params;
    if (keyParams != null) {
      params = keyParams;
    } else {
      params = HmacParams.getDefaultInstance();
    }
    return params;
  }

  public final int getVersion() {
    return this.version;
  }

  /**
   * params.getClass() throws NullPointerException for null before the assignment, so a null is
   * rejected rather than stored.
   */
  public static void setParams(KeyParamsFormat keyParamsFormat, HmacParams params) {
    params.getClass();
    keyParamsFormat.params = params;
  }

  public static void setVersion(KeyParamsFormat keyParamsFormat, int version) {
    keyParamsFormat.version = version;
  }

  public static KeyParamsFormat getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  public static HmacKeyFormatBuilder newBuilder() {
    return (HmacKeyFormatBuilder) DEFAULT_INSTANCE.createBuilder();
  }

  public static KeyParamsFormat parseFrom(ByteString byteString, ExtensionRegistry extensionRegistry) {
    return ProtoMessage4.parseMessage(DEFAULT_INSTANCE, byteString, extensionRegistry);
  }

  public static KeyParamsFormat getDefaultKey() {
    return DEFAULT_INSTANCE;
  }

  /**
   * Method 1 returns the byte 1, 3 returns a RawMessageInfo over the default instance, 4 a new
   * empty message, 5 a new builder and 6 the shared default. Method 2 and any other value return
   * null.
   */
  @Override
  public final Object dynamicMethod(int method, Object arg0, Object arg1) {
    // The message runtime asks for its hooks by a one-based index.
    switch (method - 1) {
      case 0:
        return Byte.valueOf((byte) 1);
      case 2:
        Object[] objArr = new Object[2];
        objArr[0] = "";
        objArr[1] = "";
        return new RawMessageInfo(DEFAULT_INSTANCE, "", objArr);
      case 3:
        return new KeyParamsFormat();
      case 4:
        return new HmacKeyFormatBuilder(null);
      case 5:
        return DEFAULT_INSTANCE;
      default:
        return null;
    }
  }
}
