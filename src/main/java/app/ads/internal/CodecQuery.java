package app.ads.internal;

import android.media.MediaCodecInfo;

/**
 * Lets callers enumerate codecs by index and count, test mime-type support, and query hardware
 * acceleration.
 */
public interface CodecQuery {
    MediaCodecInfo getCodecInfo(int index);

    int getCodecCount();

    boolean isCodecSupported(String mimeType, MediaCodecInfo.CodecCapabilities codecCapabilities);

    boolean isHardwareAccelerated();
}
