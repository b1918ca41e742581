/*
 * Passes extractor output calls straight to a delegate. The exception is seekMap, which wraps the
 * reader in a TimeoutReader built from this wrapper, since the wrapper carries the timeout.
 */
package app.ads.internal;

public final class ForwardingWrapper implements ExtractorOutput {
    public final long timeout;
    public final ExtractorOutput delegate;

    @Override
    public final void endTracks() {
        this.delegate.endTracks();
    }

    @Override
    public final TrackSource track(int trackId, int type) {
        return this.delegate.track(trackId, type);
    }

    @Override
    public final void seekMap(Reader reader) {
        this.delegate.seekMap(new TimeoutReader(this, reader));
    }

    public ForwardingWrapper(long timeout, ExtractorOutput delegate) {
        this.timeout = timeout;
        this.delegate = delegate;
    }
}
