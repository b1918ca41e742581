package app.ads.internal;

/** Provides a new LoaderTask over a source that its source provider (a LoaderSource) creates. */
public final class ReportProviderFactory implements Lazy<LoaderTask> {
    public final Lazy sourceProvider;

    public ReportProviderFactory(Lazy sourceProvider) {
        this.sourceProvider = sourceProvider;
    }

    @Override
    public final LoaderTask get() {
        // The provider must be a LoaderSource; any other Lazy throws ClassCastException here.
        return new LoaderTask(((LoaderSource) sourceProvider).create());
    }
}
