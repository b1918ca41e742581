/*
 * Provider that builds a new RemoteUrlClient from the context on every get.
 */
package app.ads.internal;

import android.content.Context;

public final class SignalFactory implements AdProvider {
    public final Lazy<Context> contextProvider;

    public SignalFactory(Lazy<Context> provider4) {
        this.contextProvider = provider4;
    }

    @Override // app.ads.internal.AdProvider
    public final Object get() {
        // The cast assumes the Lazy is a ContextProvider; any other implementation fails with a
        // ClassCastException.
        ContextProvider provider4 = (ContextProvider) this.contextProvider;
        Context context = provider4.getContext();

        return new RemoteUrlClient(context);
    }
}
