package app.ads.internal;

/** Makes the extractors tried on a stream, in the order they are tried. */
public interface ExtractorsProvider {
    Extractor[] createExtractors();
}
