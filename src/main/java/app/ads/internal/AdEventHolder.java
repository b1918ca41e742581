package app.ads.internal;

import app.ads.view.AdEventCallbacks;

/**
 * Holds a mediated ad's event for the listeners it is dispatched to (AdEventAction), and the custom
 * template ad that its adapter loaded with the remote listener told of it (AdLoadedHandler).
 */
public final class AdEventHolder {
    /**
     * All three fields stay null until assigned, so readers must expect null.
     */
    public AdEventEntry event;
    public AdEventCallbacks result;
    public RemoteAdListener delegate;
}
