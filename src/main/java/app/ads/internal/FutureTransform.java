/*
 * Async function that, for each input, chains an updater built from this object and the input onto
 * a fixed web-view sink future, running it on the main executor.
 */
package app.ads.internal;

public final class FutureTransform<I, O> implements AsyncFunction<I, O> {
    public final ListenableFuture<WebViewEventSink> inputFuture;

    public FutureTransform(ListenableFuture listenableFuture, JsonSerializer jsonSerializer, SerializerCallback serializerCallback) {
        this.inputFuture = listenableFuture;
    }

    @Override
    public final ListenableFuture<O> apply(I i) {
        return AdsHelpers.transform(this.inputFuture, new ActiveViewUpdater(this, i), ExecutorHolder2.mainExecutor);
    }
}
