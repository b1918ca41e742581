/*
 * Provider that builds a new AdEventEmitter from the current listener set on each get. The lazy
 * provider must be a ProviderValue, or the cast throws.
 */
package app.ads.internal;

import java.util.Set;

public final class SetProvider2 implements app.ads.internal.AdProvider {
    public final app.ads.internal.Lazy<Set<app.ads.internal.AdResult<app.ads.internal.AdEventListener>>> provider;
    
    public SetProvider2(app.ads.internal.Lazy<Set<app.ads.internal.AdResult<app.ads.internal.AdEventListener>>> provider)
    {
        this.provider = provider;
        return;
    }
    
    @Override
    public final Object get()
    {
        Set listeners = ((app.ads.internal.ProviderValue) this.provider).get();
        return new app.ads.internal.AdEventEmitter(listeners);
    }
}
