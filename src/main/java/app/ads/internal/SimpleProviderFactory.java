package app.ads.internal;

public final class SimpleProviderFactory implements Lazy {
    @Override
    public final Object get() {
        // Returns a new instance on every call.
        return new AppSettings();
    }
}
