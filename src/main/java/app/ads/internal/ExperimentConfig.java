/*
 * Message type with one shared default instance, created and registered in the static initializer
 * when the class loads. dynamicMethod switches on method minus one: 0 gives byte 1, 2 a
 * RawMessageInfo built from the default, 3 a fresh instance, 4 a new SearchResponseBuilder, 5 the
 * default; 1 and any other value give null.
 */
package app.ads.internal;

public final class ExperimentConfig extends ProtoMessage4<ExperimentConfig, SearchResponseBuilder> implements ObjectFactory {
  private static final ExperimentConfig DEFAULT_INSTANCE;
  private int bitField0;
  private VideoConfig videoConfig;
  private AudioConfig audioConfig;
  /**
   * Every instance, the default included, starts with timeoutMs at 1000.
   */
  private int timeoutMs = 1000;

  @Override
  public final Object dynamicMethod(int method, Object firstArg, Object secondArg) {
    switch(method - 1) {
      case 0:
        return (byte) 1;
      case 1:
      default:
        return null;
      case 2:
        Object[] objects = new Object[]{"", "", FlagChecker.INSTANCE, "", ""};
        return new RawMessageInfo(DEFAULT_INSTANCE, "", objects);
      case 3:
        return new ExperimentConfig();
      case 4:
        return new SearchResponseBuilder();
      case 5:
        return DEFAULT_INSTANCE;
    }
  }

  static {
    ExperimentConfig defaultInstance = new ExperimentConfig();
    DEFAULT_INSTANCE = defaultInstance;
    ProtoMessage.registerDefaultInstance(ExperimentConfig.class, defaultInstance);
  }
  public static ExperimentConfig getDefaultInstance() { return DEFAULT_INSTANCE; }
}
