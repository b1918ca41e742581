package r.o.w.q.d1;

import java.io.IOException;

import r.o.w.q.v0.q_2;

/** Stand-in for ExoPlayer's MediaSource: the media the player plays, and its event listeners. */
public interface z {
    /** removeEventListener. */
    void try_(q_2 listener);

    /** Prepares the media on the playback thread: reads it and returns its duration in microseconds (0 if unknown). */
    long prepareSource() throws IOException;
}
