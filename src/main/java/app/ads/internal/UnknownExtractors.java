package app.ads.internal;

/** The basic extractor set: the MP4 extractor only. */
public final class UnknownExtractors implements ExtractorsProvider {
    /**
     * Shared instance; the class holds no state of its own.
     */
    public static final ExtractorsProvider INSTANCE = new UnknownExtractors();

    @Override
    public Extractor[] createExtractors() {
        // A new array and extractor on every call, so nothing is shared between callers.
        return new Extractor[] {new FirstExtractor()};
    }
}
