package app.ads.internal;

/** A media codec as a video renderer drives it (ExoPlayer's MediaCodecAdapter). */
public interface CodecWrapper {
}
