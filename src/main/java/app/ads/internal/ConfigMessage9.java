/*
 * Message type with one name string whose presence is tracked in bitField, a default instance
 * created and registered with ProtoMessage4 at class load, and TrackOptions builders made from
 * that instance.
 */
package app.ads.internal;

public final class ConfigMessage9 extends ProtoMessage4<ConfigMessage9, TrackOptions> implements ObjectFactory {
  private int bitField;
  private String name_ = "";

  public ConfigMessage9() {}
  public static ConfigMessage9 getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  public static TrackOptions newBuilder() {
    return (TrackOptions) DEFAULT_INSTANCE.createBuilder();
  }

  @Override
  public final Object dynamicMethod(int method, Object arg1, Object arg2) {
    // Dispatches on the request code minus one: code 1 returns the byte 1, 3 the message info, 4 a
    // new empty message, 5 a new builder, 6 the shared default instance, and any other code null.
    switch (method - 1) {
      case 0: {
        return (byte) 1;
      }
      case 2: {
          Object[] objects = new Object[] {
            "",
            "",
          };
          String info = "";
        return new RawMessageInfo(DEFAULT_INSTANCE, info, objects);
      }
      case 3: {
        return new ConfigMessage9();
      }
      case 4: {
        return new TrackOptions(null);
      }
      case 5: {
        return DEFAULT_INSTANCE;
      }
      default: {
        return null;
      }
    }
  }

  public static void setName(ConfigMessage9 obj, String value) {
    obj.bitField |= 1;
    obj.name_ = value;
  }

  private static final ConfigMessage9 DEFAULT_INSTANCE;

  static {
    ConfigMessage9 defaultInstance = new ConfigMessage9();
    DEFAULT_INSTANCE = defaultInstance;
    ProtoMessage4.registerDefaultInstance(ConfigMessage9.class, defaultInstance);
  }
}
