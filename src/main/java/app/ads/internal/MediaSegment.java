package app.ads.internal;

/** The encryption description of one sample entry of an MP4 track (MediaLayout.getSegment). */
public final class MediaSegment {
}
