/*
 * Builds a new ServiceState from the lazily supplied context on each get call.
 */
package app.ads.internal;

import android.content.Context;

/** Dependency injection for {@link ServiceState}. */
public final class DeviceInfoProvider implements AdProvider {

    public final Lazy<Context> contextProvider;

    public DeviceInfoProvider(Lazy<Context> contextProvider) {
        this.contextProvider = contextProvider;
    }

    @Override
    public Object get() {
        // The cast expects the lazy holder to be a ContextProvider; any other Lazy implementation
        // throws ClassCastException here.
        final Context context = ((ContextProvider) contextProvider).getContext();
        return new ServiceState(context);
    }
}
