/*
 * Casts each input to FileEventListener and otherwise does nothing; the clock and message are
 * ignored.
 */
package app.ads.internal;

public final class StringEventConsumer implements Consumer {
  public StringEventConsumer(Clock2 clock, String message) {}

  @Override
  public final void accept(Object input) {
    FileEventListener listener = (FileEventListener) input;
  }
}
