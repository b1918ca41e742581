/*
 * Creates a new RemoteAdRequestClient, bound to the lazily supplied context, on every get() call.
 */
package app.ads.internal;

import android.content.Context;

public final class ContextProvider3 implements AdProvider {
    public final Lazy<Context> contextProvider;

    public ContextProvider3(Lazy<Context> contextProvider) {
        this.contextProvider = contextProvider;
    }

    @Override
    public final Object get() {
        return new RemoteAdRequestClient(this.contextProvider.get());
    }
}
