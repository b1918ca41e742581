package app.ads.internal;

/** Makes the transport stream extractor, with the default single-program mode (TsExtractor.FACTORY). */
public final class TsExtractorFactory implements ExtractorsProvider {
    public static final TsExtractorFactory INSTANCE = new TsExtractorFactory();

    @Override
    public Extractor[] createExtractors() {
        // 600 * 188 = 112800. 188 bytes is the transport stream packet size, so this holds 600
        // packets.
        return new Extractor[] {new TsExtractor(0, 600 * 188, 1)};
    }
}
