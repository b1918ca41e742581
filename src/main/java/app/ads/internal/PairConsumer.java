/*
 * Delivers a start event with a fixed clock and failure value to whatever FileEventListener it is
 * given.
 */
package app.ads.internal;

public final class PairConsumer implements Consumer {
    public final Clock2 target;
    public final PlayerFailure value;

    public PairConsumer(Clock2 target, PlayerFailure value) {
        this.target = target;
        this.value = value;
    }

    @Override
    public final void accept(Object obj) {
        // The argument must be a FileEventListener. Any other type fails with ClassCastException.
        FileEventListener videoListener = (FileEventListener) obj;
        Clock2 target = this.target;
        PlayerFailure value = this.value;
        videoListener.onStarted(target, value);
    }
}
