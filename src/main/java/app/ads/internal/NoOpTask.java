/*
 * Consumer that casts its argument to FileEventListener and does nothing more; constructor
 * arguments are dropped.
 */
package app.ads.internal;

public final class NoOpTask implements Consumer {
    public NoOpTask(Clock2 clock, ConfigValues values) {
    }

    @Override
    public final void accept(Object obj) {
        // A null argument passes the cast; any other type throws ClassCastException.
        FileEventListener fileEventListener = (FileEventListener) obj;
    }
}
