package app.ads.internal;

/** Message builder for {@link EventBatch}. */
public final class MessageRequest
    extends BaseBuilder<EventBatch, MessageRequest>
    implements ObjectFactory {
  // Creates a new builder starting from the default instance.
  public MessageRequest() {
    // Starts from the shared default instance of EventBatch.
    super(EventBatch.getDefaultInstance());
  }
}
