/*
 * Provider that, on each get call, reads the set from the lazy source and wraps it in a new
 * AdEventSet.
 */
package app.ads.internal;

import java.util.Set;

public final class EventSetProvider implements AdProvider
{
    public final Lazy<Set<AdResult<ServiceWrapper>>> provider;

    public EventSetProvider(Lazy<Set<AdResult<ServiceWrapper>>> provider)
    {
        this.provider = provider;
    }

    @Override
    public final Object get()
    {
        Set<AdResult<ServiceWrapper>> set = provider.get();
        return new AdEventSet(set);
    }
}
