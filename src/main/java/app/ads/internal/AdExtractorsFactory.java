/*
 * Supplies one shared instance that, for any URI and headers, returns three new extractors, each
 * built with 0, always in the same order.
 */
package app.ads.internal;

import android.net.Uri;

import java.util.Map;

public final class AdExtractorsFactory implements ExtractorsProvider {

  public static final ExtractorsProvider INSTANCE = new AdExtractorsFactory();

  @Override
  public Extractor[] createExtractors(Uri uri, Map responseHeaders) {
    int playerCount = android.os.Build.VERSION.SDK_INT;
    return new Extractor[] {new FirstExtractor(0), new SecondExtractor(0), new ThirdExtractor(0)};
  }
}
