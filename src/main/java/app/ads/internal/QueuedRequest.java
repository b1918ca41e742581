package app.ads.internal;

/**
 * An ad request waiting in a request queue: its key (null when it cannot be matched) and the request.
 */
public final class QueuedRequest<R extends AdResponseSource<AdT>, AdT> {
    /**
     * When this is null, QueueCallback files no ready ad for the request.
     */
    public final EqualityContract key;
    public final ValuePair request;

    public QueuedRequest(EqualityContract key, ValuePair request) {
        this.key = key;
        this.request = request;
    }

    public final EqualityContract getKey() {
        return key;
    }
}
