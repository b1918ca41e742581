package app.ads.internal;

/** The result of AsyncAdLoader's load, as its task makes it: the loader factory it was made with. */
public final class LoadResult {
    /**
     * The factory as it stood when the task ran.
     */
    public final LoaderFactory loaderFactory;

    public LoadResult(LoaderFactory loaderFactory) {
        this.loaderFactory = loaderFactory;
    }
}
