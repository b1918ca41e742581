package app.ads.internal;

import android.net.Uri;

import java.util.Map;

/**
 * Always supplies exactly one stream extractor, ignoring the uri and map.
 */
public final class DefaultExtractors implements ExtractorFactory {
  public static final ExtractorFactory FACTORY = new DefaultExtractors();

  @Override
  public final Resource[] createExtractors(Uri uri, Map map) {
    ExtractorFactory factory = StreamExtractor.FACTORY;
    return new Resource[]{
        new StreamExtractor(0)
    };
  }
}
