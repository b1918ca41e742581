package app.ads.internal;

/** Tells a reward listener that the rewarded video completed; one shared instance. */
public final class EmptyEvent implements Action2 {
    public static final Action2 INSTANCE = new EmptyEvent();

    /**
     * Casts without a check; a listener that is not a RewardListenerSet.Listener throws
     * ClassCastException.
     */
    @Override
    public final void accept(Object listener) {
        ((RewardListenerSet.Listener) listener).onVideoCompleted();
    }
}
