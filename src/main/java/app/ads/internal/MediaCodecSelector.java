/*
 * Abstraction over codec listing: a count and lookup by index, plus queries on HDR, format and
 * secure-decoder support.
 */
package app.ads.internal;

import android.media.MediaCodecInfo;

public interface MediaCodecSelector {
    int getCodecCount();

    MediaCodecInfo getCodecInfoAt(int index);

    boolean hasHdrSupport();

    boolean isFormatSupported(String mimeType, String mediaFormatMimeType, MediaCodecInfo.CodecCapabilities capabilities);

    boolean isSecureDecoder(String mimeType, String mediaFormatMimeType, MediaCodecInfo.CodecCapabilities capabilities);
}
