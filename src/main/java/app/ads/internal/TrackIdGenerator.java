package app.ads.internal;

/** Hands out the track ids (and format ids "program/track") of the elementary streams of a transport stream program (ExoPlayer's TrackIdGenerator). */
public final class TrackIdGenerator {
    private static final int ID_UNSET = Integer.MIN_VALUE;

    public final String formatIdPrefix;
    public final int firstTrackId;
    public final int trackIdIncrement;
    private int trackId;
    private String formatId;

    public TrackIdGenerator(int programNumber, int firstTrackId, int trackIdIncrement) {
        // Without a program number the prefix is empty, so a format id is just the track id.
        this.formatIdPrefix = programNumber != ID_UNSET ? programNumber + "/" : "";
        this.firstTrackId = firstTrackId;
        this.trackIdIncrement = trackIdIncrement;
        this.trackId = ID_UNSET;
        this.formatId = "";
    }

    public TrackIdGenerator(int firstTrackId, int trackIdIncrement) {
        this(ID_UNSET, firstTrackId, trackIdIncrement);
    }

    /** Moves on to the next id; must be called before the ids are read. */
    public void generateNewId() {
        // For example, first 1 and increment 2 give ids 1, 3 and 5, and with program 5 the format
        // ids are "5/1", "5/3" and "5/5".
        trackId = trackId == ID_UNSET ? firstTrackId : trackId + trackIdIncrement;
        formatId = formatIdPrefix + trackId;
    }

    public int getTrackId() {
        checkGenerated();
        return trackId;
    }

    public String getFormatId() {
        checkGenerated();
        return formatId;
    }

    private void checkGenerated() {
        // Integer.MIN_VALUE marks that no id exists yet, so it cannot serve as a real first id.
        if (trackId == ID_UNSET) {
            throw new IllegalStateException("generateNewId() must be called before retrieving ids.");
        }
    }
}
