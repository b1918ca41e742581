/*
 * Casts each input to FileEventListener and otherwise does nothing; the clock is ignored.
 */
package app.ads.internal;

public final class EventConsumer2 implements Consumer {
  public EventConsumer2(Clock2 clock) {}

  @Override
  public final void accept(Object input) {
    FileEventListener listener = (FileEventListener) input;
  }
}
