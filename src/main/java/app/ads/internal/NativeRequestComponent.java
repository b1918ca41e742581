package app.ads.internal;

/** The component of one native ad load (built by AdLoadRequestBuilder): its loader task and its failure listeners. */
public abstract class NativeRequestComponent {
    /**
     * Returns the task that runs this one load. Its result is a ServiceInitializer.
     */
    public abstract AdLoaderTask<ServiceInitializer> getLoader();

    public abstract DelegatingListenerSet getListenerRegistry();
}
