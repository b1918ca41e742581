package app.ads.internal;

/** Where an extractor puts what it finds: one output per track, the end of the track list, and the seek map (ExoPlayer's ExtractorOutput). */
public interface ExtractorOutput {
    /** The output of the track with this id; type is the track type (1 audio, 2 video, 3 text, 5 metadata). */
    TrackSource track(int id, int type);

    /** All tracks have been announced. */
    void endTracks();

    /**
     * Gives the period the seek map of the stream.
     */
    void seekMap(Reader seekMap);
}
