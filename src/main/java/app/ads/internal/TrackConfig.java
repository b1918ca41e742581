package app.ads.internal;

/**
 * The picture parameter set of an H.264 stream, kept by id in CodecState (ExoPlayer's
 * NalUnitUtil.PpsData); no code in the tree reads its fields, so it declares none.
 */
public final class TrackConfig {
}
