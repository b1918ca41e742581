package app.ads.internal;

import android.content.Context;

public final class ContextProvider3 implements AdProvider {
    public final Provider4<Context> contextProvider;

    public ContextProvider3(Provider4<Context> contextProvider) {
        this.contextProvider = contextProvider;
    }

    @Override
    public final Object get() {
        return new RemoteAdRequestClient(this.contextProvider.get());
    }
}
