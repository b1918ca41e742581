package app.ads.internal;

import android.content.Context;

public final class ContextFactory2 implements AdProvider {
    public final ValueProvider<Context> contextProvider;

    public ContextFactory2(ValueProvider<Context> contextProvider) {

        this.contextProvider = contextProvider;
    }

    @Override
    public final Object get() {
        return new ContextHolder(((ContextProvider) contextProvider).getContext2());
    }
}
