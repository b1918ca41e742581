/*
 * A Consumer whose accept only casts its argument to EventReceiver, so an argument of any other
 * type throws ClassCastException.
 */
package app.ads.internal;

public final class ErrorCallback implements Consumer {

    @Override
    public final void accept(Object listener) {
        EventReceiver receiver = (EventReceiver) listener;
    }

    public ErrorCallback(Clock2 provider, Exception error) {
    }

}
