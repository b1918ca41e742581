package app.ads.internal;

/**
 * Builds the request component (renderer, config and pipeline) for one queued ad request.
 */
public interface AdRequestCreator<R extends AdResponseSource<AdT>, AdT> {
    /**
     * The returned component yields ads of type AdT.
     */
    R create(ValuePair request);
}
