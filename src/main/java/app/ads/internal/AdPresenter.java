package app.ads.internal;

/**
 * The loaded ad that an ad web view presents: an adapter of type A with its listener of type L,
 * whose callbacks the ad's RTB listeners forward to the delegate.
 */
public class AdPresenter<A, L> {
    /** Told of the server transaction once it is loaded (ResultCallback7). */
    public RequestListener listener;
    /**
     * Both fields are public and stay null until set from outside.
     */
    public PresenterCallback delegate;
}
