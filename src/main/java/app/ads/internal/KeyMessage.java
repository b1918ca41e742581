/*
 * Message holding a version, a key format and key data, with static setters, getters that supply
 * defaults for unset fields, and a shared default instance used for parsing and builders.
 */
package app.ads.internal;

public final class KeyMessage extends
    ProtoMessage4<KeyMessage, KeyBuilder> implements ObjectFactory {
  private static final KeyMessage DEFAULT_INSTANCE;
  static {
    // Created and registered when the class loads, before parseFrom or newBuilder can run.
    KeyMessage message = new KeyMessage();
    DEFAULT_INSTANCE = message;
    ProtoMessage4.registerDefaultInstance(KeyMessage.class, message);
  }

  private int version_;
  private AdOptionsMessage keyFormat_;
  private ClientConfig keyData_;

  /** Getter for keyFormat */
  public final AdOptionsMessage getKeyFormat() {
    // An unset format reads as the default AdOptionsMessage instance rather than null.
    return keyFormat_ == null ? AdOptionsMessage.getDefaultInstance() : keyFormat_;
  }

  public static void setKeyFormat(KeyMessage instance, AdOptionsMessage value) {
    // Calling getClass makes a null value throw NullPointerException before the field is written.
    value.getClass();
    instance.keyFormat_ = value;
  }

  public static void setKeyData(KeyMessage instance, ClientConfig value) {
    value.getClass();
    instance.keyData_ = value;
  }

  /** Getter for keyData */
  public final ClientConfig getKeyData() {
    return keyData_ == null ? ClientConfig.getDefaultInstance() : keyData_;
  }

  public static KeyMessage parseFrom(ByteString str, ExtensionRegistry registry) {
    return ProtoMessage4.parseMessage(DEFAULT_INSTANCE, str, registry);
  }

  public static KeyBuilder newBuilder() {
    return (KeyBuilder) DEFAULT_INSTANCE.createBuilder();
  }

  public static KeyMessage getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  public static void setVersion(KeyMessage instance, int value) {
    instance.version_ = value;
  }

  /** Getter for version */
  public final int getVersion() {
    return version_;
  }

  @Override
  public final Object dynamicMethod(int method, Object arg0, Object arg1) {
    // Codes are shifted down by one: 1 returns byte 1, 3 returns message info, 4 a new instance, 5
    // a new builder and 6 the default instance; 2 and any other code return null.
    int i = method - 1;
    switch (i) {
      case 0:
        return (byte) 1;
      case 1:
        break;
      case 2:
        return new RawMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"", "", ""});
      case 3:
        return new KeyMessage();
      case 4:
        KeyBuilder kb = new KeyBuilder(null);
        return kb;
      case 5:
        return DEFAULT_INSTANCE;
      default:
        break;
    }
    return null;
  }
}
