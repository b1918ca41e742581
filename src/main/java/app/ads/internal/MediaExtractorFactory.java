/*
 * Every call to createExtractors returns a new one-element array holding a fresh FirstExtractor;
 * the uri and headers are ignored.
 */
package app.ads.internal;

import android.net.Uri;

import java.util.Map;

/** Creates a single ContentExtractor. */
public final class MediaExtractorFactory implements ExtractorsProvider {

  public static final ExtractorsProvider INSTANCE = new MediaExtractorFactory();

  @Override
  public final Extractor[] createExtractors(Uri uri, Map responseHeaders) {
    Extractor[] extractor =
        new Extractor[] {new FirstExtractor()};
    return extractor;
  }
}
