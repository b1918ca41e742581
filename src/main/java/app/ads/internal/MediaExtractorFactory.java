package app.ads.internal;

import android.net.Uri;

import java.util.Map;

/** Creates a single ContentExtractor. */
public final class MediaExtractorFactory implements ExtractorFactory {

  public static final ExtractorFactory INSTANCE = new MediaExtractorFactory();

  @Override
  public final Resource[] createExtractors(Uri uri, Map responseHeaders) {
    // Builds a fresh array and extractor on each call; uri and headers are ignored.
    Resource[] extractor =
        new Resource[] {new ContentExtractor()};
    return extractor;
  }
}
