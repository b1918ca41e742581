package app.ads.internal;

/**
 * Default extractor provider — returns an array of built-in extractors.
 */
public final class DefaultExtractors2 implements ExtractorsProvider {

  public static final ExtractorsProvider INSTANCE = new DefaultExtractors2();
  private static final int ZERO_FLAG = 0;
  @Override
  public final Extractor[] createExtractors() {
    // Read for its class-initialization side effect.
    int flags = ExtractorDefaults.flags;
    // Order of the array is the order the extractors are returned to the caller; the second and
    // third get flag value 0.
    return new Extractor[] {
        new FirstExtractor(),
        new SecondExtractor(ZERO_FLAG),
        new ThirdExtractor(ZERO_FLAG),

    };
  }
}
