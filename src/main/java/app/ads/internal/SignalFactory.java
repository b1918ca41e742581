package app.ads.internal;

import android.content.Context;

public final class SignalFactory implements AdProvider {
    public final Provider4<Context> contextProvider;

    public SignalFactory(Provider4<Context> provider4) {
        this.contextProvider = provider4;
    }

    @Override // app.ads.internal.AdProvider
    public final Object get() {
        ContextProvider provider4 = (ContextProvider) this.contextProvider;
        Context context = provider4.getContext2();

        return new RemoteUrlClient(context);
    }
}
