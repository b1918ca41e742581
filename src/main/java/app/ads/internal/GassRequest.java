/*
 * Message type whose single default instance is built and registered when the class initializes.
 * dynamicMethod answers numbered requests by returning that instance, new instances or builders,
 * or message metadata.
 */
package app.ads.internal;

public final class GassRequest extends ProtoMessage4<GassRequest, CacheBuilder>
    implements ObjectFactory {
  private static final GassRequest DEFAULT_INSTANCE;
  static {
    GassRequest defaultInstance = new GassRequest();
    DEFAULT_INSTANCE = defaultInstance;
    // Registration makes this instance findable by class through ProtoMessage4.
    ProtoMessage4.registerDefaultInstance(GassRequest.class, defaultInstance);
  }

  private int bitField;
  /**
   * A new message starts with the shared empty list rather than its own.
   */
  private MutableIndexedList items = ProtoArrayList.EMPTY_LIST;
  private int flags;

  @Override
  public final Object dynamicMethod(int method, Object arg1, Object arg2) {
    // The method index is 1-based.
    switch (method - 1) {
      // Request 1 lands here and returns the byte 1.
      case 0:
        return (byte) 1;
      case 2:
        Object[] objects =
            new Object[] {
              "",
              "",
              TypeFilter.INSTANCE,
              "",
            };
        return new RawMessageInfo(DEFAULT_INSTANCE, "", objects);
      case 3:
        return new GassRequest();
      case 4:
        return new CacheBuilder();
      case 5:
        return DEFAULT_INSTANCE;
    }
    // Request 2 and any number outside 1 to 6 return null.
    return null;
  }

  public static GassRequest getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }
}
