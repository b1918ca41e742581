/*
 * Consumer that discards both constructor arguments; accept only casts what it receives to
 * FileEventListener, so other types throw ClassCastException.
 */
package app.ads.internal;

public final class ErrorCallbackB implements Consumer {

    public ErrorCallbackB(Clock2 host, Object info) {
    }

    @Override
    public final void accept(Object obj) {
        FileEventListener listener = (FileEventListener) obj;
    }
}
