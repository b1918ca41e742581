package app.ads.internal;

/** A Vorbis comment header: the vendor string and the user comments ("KEY=value"). */
public final class VorbisComments {
    public final String vendor;
    public final String[] comments;

    public VorbisComments(String vendor, String[] comments) {
        this.vendor = vendor;
        // The array is kept as passed, not copied, so later changes to it show here.
        this.comments = comments;
    }
}
