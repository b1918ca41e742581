/*
 * accept only casts its argument to FileEventListener; the constructor ignores both arguments.
 */
package app.ads.internal;

public final class NoOpListener3 implements Consumer {
  @Override
  public final void accept(Object object) {
    FileEventListener listener = (FileEventListener) object;
  }

  public NoOpListener3(Clock2 source, String name) {}
}
