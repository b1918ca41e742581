/*
 * Immutable holder for a codec, its Android media format and an output surface. The constructor's
 * third argument, the package-local MediaFormat, is accepted but not stored.
 */
package app.ads.internal;

import android.media.MediaFormat;
import android.view.Surface;

public final class DecoderConfig {
  public final RenderInfo codec;
  public final MediaFormat format;
  public final Surface outputSurface;

  public DecoderConfig(RenderInfo codec, MediaFormat format, app.ads.internal.MediaFormat ignoredFormat,
                       Surface outputSurface) {
    this.codec = codec;
    this.format = format;
    this.outputSurface = outputSurface;
  }
}
