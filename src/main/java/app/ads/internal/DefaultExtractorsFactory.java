/*
 * Returns a new array of three extractors, each built with argument 0, on every call, whatever URI
 * or headers are passed.
 */
package app.ads.internal;

import android.net.Uri;

import java.util.Map;

public final class DefaultExtractorsFactory implements ExtractorsProvider {

  /**
   * One shared instance is enough because the class has no instance state.
   */
  public static final ExtractorsProvider DEFAULT_FACTORY = new DefaultExtractorsFactory();

  @Override
  public Extractor[] createExtractors(Uri uri, Map uriHeaders) {
    int signal = android.os.Build.VERSION.SDK_INT;
    return new Extractor[] {
        new FirstExtractor(0),
        new SecondExtractor(0),
        new ThirdExtractor(0),
    };
  }

}
