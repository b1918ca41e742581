package app.ads.internal;

/** Receives the elements an EBML reader finds in a Matroska stream (ExoPlayer's EbmlProcessor). */
public interface OutputSink {
}
