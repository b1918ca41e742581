/*
 * An extractor factory that ignores the URI and map and returns a new one-element array holding a
 * ThirdExtractor built with 0.
 */
package app.ads.internal;

import android.net.Uri;

import java.util.Map;

public final class DefaultExtractors implements ExtractorsProvider {
  public static final ExtractorsProvider FACTORY = new DefaultExtractors();

  @Override
  public final Extractor[] createExtractors(Uri uri, Map map) {
    ExtractorsProvider factory = DefaultExtractors.FACTORY;
    return new Extractor[]{
        new ThirdExtractor(0)
    };
  }
}
