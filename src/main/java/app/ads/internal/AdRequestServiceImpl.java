package app.ads.internal;

import java.io.InputStream;

/**
 * The ad request service's implementation, as AdRequestServiceStub calls it: the request
 * handling lives in the ads service, which is not in the tree, so the calls are abstract here.
 */
public abstract class AdRequestServiceImpl extends AdRequestServiceStub {
    /** Code 4: handles the request and tells the listener. */
    public abstract void handleRequest(SignalRequest request, StreamingResponseListener listener);

    /** Code 5: the response stream of the request made by the calling uid. */
    public abstract ListenableFuture<InputStream> openStream(SignalRequest request, int callingUid);

    /** Code 6: like openStream, from the secondary source. */
    public abstract ListenableFuture<InputStream> openSecondaryStream(SignalRequest request, int callingUid);

    /** Code 7: the response stream stored under the key. */
    public abstract ListenableFuture<InputStream> openStreamByKey(String key);

    /** Sends the stream to the listener once it is there (or the error if it fails). */
    public abstract void sendStream(ListenableFuture<InputStream> stream, StreamingResponseListener listener);
}
