package app.ads.internal;

import java.util.Set;

/**
 * Is itself an AdEventListener, so one instance can stand in for the whole registered set.
 */
public final class DelegatingListenerSet extends ListenerRegistry<AdEventListener>
        implements AdEventListener
{
    public DelegatingListenerSet(Set<AdResult<AdEventListener>> listenerSet)
    {
        super(listenerSet);
    }

    @Override
    public final void onAdEvent(AdResponseParcel adResponse)
    {
        // Each call wraps the same response once, and notifyListeners applies it to every
        // registered listener.
        notifyListeners(new ActionBinder2(adResponse));
    }
}
