/*
 * Immutable value object that copies seventeen metadata fields from a MetadataHolder builder and
 * compares by value. equals and hashCode visit the same fields in the same order, with null
 * placeholders in matching slots of both.
 */
package app.ads.internal;

import java.util.Arrays;

public final class ConfigValues {

    public final CharSequence title;

    public final CharSequence artist;

    public final CharSequence albumTitle;

    public final CharSequence albumArtist;

    public final CharSequence displayTitle;

    /**
     * Unlike the other fields, equality and hashing use this array's contents through
     * Arrays.equals and Arrays.hashCode, not its identity.
     */
    public final byte[] artworkData;

    public final Integer trackNumber;

    public final Integer totalTrackCount;

    public final Integer year;

    public final Integer discNumber;

    public final Integer totalDiscCount;

    public final Integer genre;

    public final Integer trackTotal;

    public final Integer recordingYear;

    public final CharSequence composer;

    public final CharSequence lyrics;

    public final CharSequence comment;
    /**
     * Shared instance built from a freshly constructed MetadataHolder, so its fields hold whatever
     * that builder starts with.
     */
    public static final ConfigValues DEFAULT = new ConfigValues(new MetadataHolder());

    public ConfigValues(MetadataHolder builder) {
        this.title = builder.title;
        this.artist = builder.artist;
        this.albumTitle = builder.albumTitle;
        this.albumArtist = builder.albumArtist;
        this.displayTitle = builder.displayTitle;
        this.artworkData = builder.artworkData;
        this.trackNumber = builder.trackNumber;
        this.totalTrackCount = builder.totalTrackCount;
        this.year = builder.year;
        this.discNumber = builder.discNumber;
        this.totalDiscCount = builder.totalDiscCount;
        this.genre = builder.genre;
        this.trackTotal = builder.trackTotal;
        this.recordingYear = builder.recordingYear;
        this.composer = builder.composer;
        this.lyrics = builder.lyrics;
        this.comment = builder.comment;
    }

    @Override
    public final boolean equals(Object obj) {
        // The same reference is equal without checking fields; a null or an object of any other
        // class is unequal.
        if (this == obj) {

            return true;
        } else if (obj == null || ConfigValues.class != obj.getClass()) {
            return false;
        } else {
            ConfigValues other = (ConfigValues) obj;

            // Returns false at the first differing field. The comparisons between two null
            // literals read nothing from either object, so only the seventeen real fields decide.
            // For example, two instances whose artworkData arrays are distinct objects holding the
            // same bytes still pass, because Arrays.equals compares elements.
            if (!Preconditions.equal(this.title, other.title) || !Preconditions.equal(this.artist, other.artist) || !Preconditions.equal(this.albumTitle, other.albumTitle) || !Preconditions.equal(this.albumArtist, other.albumArtist) || !Preconditions.equal(null, null) || !Preconditions.equal(null, null) || !Preconditions.equal(this.displayTitle, other.displayTitle) || !Preconditions.equal(null, null) || !Preconditions.equal(null, null) || !Preconditions.equal(null, null) || !Arrays.equals(this.artworkData, other.artworkData) || !Preconditions.equal(null, null) || !Preconditions.equal(this.trackNumber, other.trackNumber) || !Preconditions.equal(this.totalTrackCount, other.totalTrackCount) || !Preconditions.equal(null, null) || !Preconditions.equal(null, null) || !Preconditions.equal(this.year, other.year) || !Preconditions.equal(this.discNumber, other.discNumber) || !Preconditions.equal(this.totalDiscCount, other.totalDiscCount) || !Preconditions.equal(this.genre, other.genre) || !Preconditions.equal(this.trackTotal, other.trackTotal) || !Preconditions.equal(this.recordingYear, other.recordingYear) || !Preconditions.equal(this.composer, other.composer) || !Preconditions.equal(this.lyrics, other.lyrics) || !Preconditions.equal(this.comment, other.comment) || !Preconditions.equal(null, null) || !Preconditions.equal(null, null) || !Preconditions.equal(null, null) || !Preconditions.equal(null, null)) {
                return false;
            } else {
                return true;
            }
        }
    }

    @Override
    public final int hashCode() {
        // Arrays.hashCode combines the slots in order, and a null slot adds 0 before the next
        // multiply by 31. artworkData is first reduced to its content hash, so the byte-equal
        // arrays that equals accepts give the same value.
        return Arrays.hashCode(new Object[]{this.title, this.artist, this.albumTitle, this.albumArtist, null, null, this.displayTitle, null, null, null, Arrays.hashCode(this.artworkData), null, this.trackNumber, this.totalTrackCount, null, null, this.year, this.discNumber, this.totalDiscCount, this.genre, this.trackTotal, this.recordingYear, this.composer, this.lyrics, this.comment, null, null, null, null});
    }

}
