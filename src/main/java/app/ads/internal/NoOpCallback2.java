/*
 * Consumer whose accept only casts its input to FileEventListener, so any other type fails with
 * ClassCastException.
 */
package app.ads.internal;

public final class NoOpCallback2 implements Consumer {
    public NoOpCallback2(Clock2 clock2) {
    }

    @Override
    public final void accept(Object result) {
        FileEventListener listener = (FileEventListener) result;
    }
}
