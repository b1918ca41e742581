package app.ads.internal;

/** One mode of a Vorbis setup header (ExoPlayer's VorbisUtil.Mode); ConfigSnapshot2 only keeps the array, so no field is read. */
public final class TrackInfo {
}
