/*
 * Consumer whose accept only casts its argument to FileEventListener.
 */
package app.ads.internal;

public final class VoidCallback implements Consumer {

    public VoidCallback(Clock2 clock2) {

    }

    @Override
    public final void accept(Object obj) {

    FileEventListener listener = (FileEventListener) obj;
    }
}
