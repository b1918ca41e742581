package app.ads.internal;

import android.content.Context;

public final class SignalGeneratorFactory implements AdProvider {
    public final Provider4<Context> contextProvider;

    @Override
    public final Object get() {
        Context context = ((ContextProvider) this.contextProvider).getContext2();
        return new SignalGenerator(context);
    }

    public SignalGeneratorFactory(Provider4<Context> contextProvider) {
        this.contextProvider = contextProvider;
    }
}
