/*
 * Consumer that ignores every input; its constructor arguments are discarded too.
 */
package app.ads.internal;

public final class NoopHandler implements Consumer {
   public NoopHandler(Clock2 clock, SourceInfo source) {}

   @Override
   public final void accept(Object input) {}
}
