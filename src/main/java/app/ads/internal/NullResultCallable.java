package app.ads.internal;

// A callable that returns a new result built with null.
public final class NullResultCallable implements java.util.concurrent.Callable {
    public NullResultCallable() {
    }

    @Override
    public final Object call() {
        Object obj = new NullResult(null);
        return obj;
    }

    public static final java.util.concurrent.Callable INSTANCE = new NullResultCallable();
}
