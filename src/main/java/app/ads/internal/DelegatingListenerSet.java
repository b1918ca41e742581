/*
 * Passes an ad failure to the registered failure handlers through notifyListeners, wrapping the
 * response in an ActionBinder2 action.
 */
package app.ads.internal;

import java.util.Set;

public final class DelegatingListenerSet extends ListenerRegistry<AdFailureHandler>
        implements AdFailureHandler
{
    public DelegatingListenerSet(Set<AdResult<AdFailureHandler>> listenerSet)
    {
        super(listenerSet);
    }

    @Override
    public final void onAdFailed(AdResponseParcel adResponse)
    {
        notifyListeners(new ActionBinder2(adResponse));
    }
}
