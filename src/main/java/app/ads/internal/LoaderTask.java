package app.ads.internal;

/** A load task over the source its LoaderSource created. */
public final class LoaderTask {
    /**
     * The source is fixed for the task's life.
     */
    public final Object source;

    public LoaderTask(Object source) {
        this.source = source;
    }
}
