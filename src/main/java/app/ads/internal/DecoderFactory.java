package app.ads.internal;

import android.net.Uri;
import android.os.Build;

import java.util.Map;

/** Factory for creating {@link Extractor} instances. */
public final class DecoderFactory implements ExtractorsProvider {

  /**
   * Stateless shared instance; createExtractors builds fresh arrays on each call.
   */
  public static final ExtractorsProvider DEFAULT_FACTORY = new DecoderFactory();

  @Override
  public Extractor[] createExtractors(Uri uri, Map responseHeaders) {
    // Reads the platform level first, as the other extractor factories do; the value is unused.
    int flags = Build.VERSION.SDK_INT;

    // Returns a new array every call: the MP4 extractor first, then the WebM one.
    return new Extractor[] {new FirstExtractor(0), new SecondExtractor(0)};
  }
}
