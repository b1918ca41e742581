/*
 * Consumer that ignores the clock and does nothing with its argument beyond casting it to
 * FileEventListener.
 */
package app.ads.internal;

public final class NoOpConsumer implements Consumer {
    public NoOpConsumer(Clock2 clock) {
    }

    @Override
    public final void accept(Object t) {
        FileEventListener fileEventListener = (FileEventListener) t;
        // No operation
    }
}
