package app.ads.internal;

/**
 * Passes every call to the delegate but wraps registered readers in a TimeoutReader that keeps
 * this wrapper.
 */
public final class ForwardingWrapper implements TrackProvider {
    public final long timeout;
    public final TrackProvider delegate;

    @Override
    public final void start() {
        this.delegate.start();
    }

    @Override
    public final TrackSource obtain(int trackId, int type) {
        return this.delegate.obtain(trackId, type);
    }

    @Override
    public final void register(Reader reader) {
        this.delegate.register(new TimeoutReader(this, reader));
    }

    public ForwardingWrapper(long timeout, TrackProvider delegate) {
        this.timeout = timeout;
        this.delegate = delegate;
    }
}
