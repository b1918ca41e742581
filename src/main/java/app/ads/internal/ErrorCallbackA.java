/*
 * Consumer that keeps neither constructor argument; accept only casts its argument to
 * FileEventListener, so any other type throws ClassCastException.
 */
package app.ads.internal;

public final class ErrorCallbackA implements Consumer {

    public ErrorCallbackA(Clock2 host, Exception exc) {
    }

    @Override
    public final void accept(Object obj) {
        FileEventListener listener = (FileEventListener) obj;
    }
}
