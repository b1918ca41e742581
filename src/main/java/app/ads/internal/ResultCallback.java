/*
 * A Consumer whose accept only casts its argument to EventReceiver; the clock passed to the
 * constructor is ignored.
 */
package app.ads.internal;

public final class ResultCallback implements Consumer {

    public ResultCallback(Clock2 clock) {
    }

    @Override
    public final void accept(Object listener) {
        EventReceiver receiver = (EventReceiver) listener;
    }

}
