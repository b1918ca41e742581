package app.ads.internal;

/** The extractors a ProgressivePeriod reads its media with, as the source's extractor module makes them. */
public final class ExtractorWrapper {
    /**
     * Makes the extractors; this class only carries it.
     */
    public final ExtractorsProvider module;

    public ExtractorWrapper(ExtractorsProvider module) {
        this.module = module;
    }
}
