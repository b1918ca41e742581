package app.ads.internal;

/**
 * The config argument is ignored; each get() returns a new MessagingClient.
 */
public final class MessagingProvider implements Provider2 {
  public MessagingProvider(MessagingConfig messagingConfig) {
  }

  @Override
  public Object get() {
    return new MessagingClient();
  }
}
