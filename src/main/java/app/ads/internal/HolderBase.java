package app.ads.internal;

/** A box of an MP4 file, known by its four-character type (ExoPlayer's Atom); subclasses hold its data. */
public abstract class HolderBase {
    public final int type;

    public HolderBase(int type) {
        this.type = type;
    }

    @Override
    public String toString() {
        // The high byte is the first character; e.g. 0x6D6F6F76 prints as moov.
        return "" + (char) ((type >> 24) & 0xFF) + (char) ((type >> 16) & 0xFF) + (char) ((type >> 8) & 0xFF) + (char) (type & 0xFF);
    }
}
