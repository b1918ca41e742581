package app.ads.internal;

import android.net.Uri;

import java.util.Map;

public final class AdExtractorsFactory implements ExtractorFactory {

  public static final ExtractorFactory INSTANCE = new AdExtractorsFactory();

  @Override
  public Resource[] createExtractors(Uri uri, Map responseHeaders) {
    int playerCount = AdMediaPlayer.playerCount;
    return new Resource[] {new FirstExtractor(0), new SecondExtractor(0), new ThirdExtractor(0)};
  }
}
