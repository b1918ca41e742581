/*
 * Consumer that tells an EventListener the target's current playing state, read through
 * ComponentHolder.isPlaying at call time; other argument types throw ClassCastException.
 */
package app.ads.internal;

public final class FinalizeConsumer implements Consumer {
    public final ComponentHolder target;

    public FinalizeConsumer(ComponentHolder target) {
        this.target = target;
    }

    @Override
    public final void accept(Object listener) {
        EventListener typedListener = (EventListener) listener;
        typedListener.onIsPlayingChanged(ComponentHolder.isPlaying(target));
    }
}
