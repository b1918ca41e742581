package app.ads.internal;

/** Hands on the loaded content view's future once it is done, on the executor it runs on. */
public final class VideoViewRetriever implements AsyncFunction<Object, ContentView> {
    public final ListenableFuture<ContentView> contentView;

    public VideoViewRetriever(ListenableFuture<ContentView> contentView) {
        this.contentView = contentView;
    }

    @Override
    public final ListenableFuture<ContentView> apply(Object input) {
        // The input is ignored. Every call returns the same future, so the chain waits on the
        // content view.
        return contentView;
    }
}
