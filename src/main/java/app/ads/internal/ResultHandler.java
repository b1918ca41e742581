/*
 * Consumer that casts each result to FileEventListener; the clock argument is not stored.
 */
package app.ads.internal;

public final class ResultHandler implements Consumer {

    public ResultHandler(Clock2 clock) {
    }

    @Override
    public void accept(Object result) {
        // A result of any other type throws ClassCastException here.
        FileEventListener listener = (FileEventListener) result;
    }
}
