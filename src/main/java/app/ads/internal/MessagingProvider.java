/*
 * Lazy provider whose get creates a new EmptyMarker5 on every call.
 */
package app.ads.internal;

public final class MessagingProvider implements Lazy {
  public MessagingProvider(Object messagingConfig) {
  }

  @Override
  public Object get() {
    return new EmptyMarker5();
  }
}
