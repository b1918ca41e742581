/*
 * Mutable holder of media metadata: titles, artist, artwork bytes, track and disc numbers, year,
 * genre, composer, lyrics and comment. The ConfigValues constructor copies all seventeen fields by
 * reference, so artworkData shares the same array as its source. The no-argument constructor
 * leaves every field null. Fields are public and can be changed one at a time afterwards.
 */
package app.ads.internal;

public final class MetadataHolder {
   public CharSequence title;
   public CharSequence artist;
   public CharSequence albumTitle;
   public CharSequence albumArtist;
   public CharSequence displayTitle;
   public byte[] artworkData;
   public Integer trackNumber;
   public Integer totalTrackCount;
   public Integer year;
   public Integer discNumber;
   public Integer totalDiscCount;
   public Integer genre;
   public Integer trackTotal;
   public Integer recordingYear;
   public CharSequence composer;
   public CharSequence lyrics;
   public CharSequence comment;

   public MetadataHolder(final ConfigValues values) {
      this.title = values.title;
      this.artist = values.artist;
      this.albumTitle = values.albumTitle;
      this.albumArtist = values.albumArtist;
      this.displayTitle = values.displayTitle;
      this.artworkData = values.artworkData;
      this.trackNumber = values.trackNumber;
      this.totalTrackCount = values.totalTrackCount;
      this.year = values.year;
      this.discNumber = values.discNumber;
      this.totalDiscCount = values.totalDiscCount;
      this.genre = values.genre;
      this.trackTotal = values.trackTotal;
      this.recordingYear = values.recordingYear;
      this.composer = values.composer;
      this.lyrics = values.lyrics;
      this.comment = values.comment;
   }

   public MetadataHolder() {
   }
}
