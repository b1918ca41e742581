/*
 * A protocol-buffer message type with a bit field, a body and a header, whose default instance is
 * built and registered with ProtoMessage4 when the class loads.
 */
package app.ads.internal;

public final class ProtoMessage3 extends ProtoMessage4<ProtoMessage3, ConfigBuilder13> implements ObjectFactory {
  private int bitField0;
  private ProtoMessage4<?, ?> body_;
  private ConfigMessage6 header_;

  public static ProtoMessage3 getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private static final ProtoMessage3 DEFAULT_INSTANCE;
  static {
    ProtoMessage3 defaultInstance = new ProtoMessage3();
    DEFAULT_INSTANCE = defaultInstance;
    ProtoMessage4.registerDefaultInstance(ProtoMessage3.class, defaultInstance);
  }

  @Override
  public final Object dynamicMethod(int methodToInvoke, Object arg0, Object arg1) {
    // The selector is lowered by one, so 4 reaches case 3 and returns a new empty message, while 2
    // matches no case and returns null.
    switch (methodToInvoke - 1) {
      case 0:
        return (byte) 1;
      case 2:
        Object[] objects = new Object[]{"", "", ""};
        return new RawMessageInfo(DEFAULT_INSTANCE, "", objects);
      case 3:
        return new ProtoMessage3();
      case 4:
        return new ConfigBuilder13();
      case 5:
        return DEFAULT_INSTANCE;
      default:
        return null;
    }
  }
}
