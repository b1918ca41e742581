package app.ads.internal;

/**
 * Provider of a new EmptyHolder6 on each get (OrderingHolder's shared factory).
 */
public final class OrderingFactory implements Lazy<EmptyHolder6> {
    @Override
    public EmptyHolder6 get() {
        // Returns a new instance on every call, so callers never share one.
        return new EmptyHolder6();
    }
}
