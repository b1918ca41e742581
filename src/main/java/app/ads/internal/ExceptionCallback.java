/*
 * Consumer whose accept only casts its argument to FileEventListener.
 */
package app.ads.internal;

public final class ExceptionCallback implements Consumer {


    @Override
    public final void accept(Object o) {
        FileEventListener listener = (FileEventListener) o;
    }

    public ExceptionCallback(Clock2 clock2, Exception exception) {

    }
}
