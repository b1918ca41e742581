package app.mediation;

import app.ads.view.AdEventCallbacks;

/** A mediation listener as a custom template ad's loaded handler reads it: the handler of its ad events. */
public final class MediationHolder implements AdEventCallbacks.OnAdClosedListener {
    /**
     * Typed Object, so a reader casts it to the handler it expects.
     */
    public Object handler;
}
