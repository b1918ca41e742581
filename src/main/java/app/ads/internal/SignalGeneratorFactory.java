/*
 * Builds a new SignalGenerator on every get call from the Context its injected provider holds.
 */
package app.ads.internal;

import android.content.Context;

public final class SignalGeneratorFactory implements AdProvider {
    public final Lazy<Context> contextProvider;

    @Override
    public final Object get() {
        // The cast requires the injected Lazy to be a ContextProvider, or it throws
        // ClassCastException.
        Context context = ((ContextProvider) this.contextProvider).getContext();
        return new SignalGenerator(context);
    }

    public SignalGeneratorFactory(Lazy<Context> contextProvider) {
        this.contextProvider = contextProvider;
    }
}
