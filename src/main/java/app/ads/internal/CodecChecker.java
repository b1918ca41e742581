/*
 * Codec selector that lists codecs straight from the platform MediaCodecList. It reports no HDR
 * support and no supported formats, and counts only secure playback of H.264 video as a
 * secure-decoder case.
 */
package app.ads.internal;

import android.media.MediaCodecInfo;
import android.media.MediaCodecList;

public final class CodecChecker implements MediaCodecSelector {
    @Override
    public final boolean hasHdrSupport() {
        return false;
    }

    @Override
    public final boolean isSecureDecoder(String feature, String mimeType, MediaCodecInfo.CodecCapabilities codecCapabilities) {
        // Both strings must match exactly, and the capabilities argument is never read. For
        // example, "secure-playback" with "video/hevc" gives false.
        return "secure-playback".equals(feature) && "video/avc".equals(mimeType);
    }

    @Override
    public final MediaCodecInfo getCodecInfoAt(int i) {
        return MediaCodecList.getCodecInfoAt(i);
    }

    @Override
    public final int getCodecCount() {
        return MediaCodecList.getCodecCount();
    }

    @Override
    public final boolean isFormatSupported(String feature, String mimeType, MediaCodecInfo.CodecCapabilities codecCapabilities) {
        return false;
    }
}
