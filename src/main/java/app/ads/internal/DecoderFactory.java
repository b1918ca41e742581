package app.ads.internal;

import android.net.Uri;

import java.util.Map;

/** Factory for creating {@link Resource} instances. */
public final class DecoderFactory implements ExtractorFactory {

  /**
   * Stateless shared instance; getDecoders builds fresh arrays on each call.
   */
  public static final ExtractorFactory DEFAULT_FACTORY = new DecoderFactory();

  @Override
  public Resource[] getDecoders(Uri uri, Map responseHeaders) {
    // Touches DecoderDefaults so that its static state is initialized.
    int flags = DecoderDefaults.flags;

    // Returns a new array every call, main resource first, then the fallback.
    return new Resource[] {new MainResource(0), new FallbackResource(0)};
  }
}
