/*
 * Defines a message with a name, two int fields and a list of EventItem entries, and registers one
 * shared default instance with ProtoMessage4 when the class loads.
 */
package app.ads.internal;

public final class EventBatch extends ProtoMessage4<EventBatch, MessageRequest>
    implements ObjectFactory {
  private static final EventBatch defaultInstance;

  private String name_;

  private int status_;
  private int version_;

  private MutableIndexedList<EventItem> items_;

  static {
    defaultInstance = new EventBatch();
    ProtoMessage4.registerDefaultInstance(EventBatch.class, defaultInstance);
  }

  public EventBatch() {
    this.name_ = "";
    this.items_ = (MutableIndexedList<EventItem>) (MutableIndexedList) ProtoArrayList.EMPTY_LIST;
  }

  @Override  // ProtoMessage4
  public final Object dynamicMethod(int i, Object obj, Object obj2) {
    // Maps the base class's request number: 1 gives byte 1, 3 a RawMessageInfo over the default
    // instance naming EventItem and StatusFilter, 4 a new message, 5 a new MessageRequest, 6 the
    // shared default, and 2 or any other number gives null.
    switch (i - 1) {
      case 0:
        return (byte) 1;
      case 1:
        return null;
      case 2:
        EventBatch eventBatch = defaultInstance;
        return new RawMessageInfo(eventBatch,
            "", new Object[] {"", "", "", EventItem.class, "", StatusFilter.INSTANCE});
      case 3:
        return new EventBatch();
      case 4:
        return new MessageRequest();
      case 5:
        return defaultInstance;
      default:
        return null;
    }
  }

  public static EventBatch getDefaultInstance() {
    return defaultInstance;
  }
}
