package app.ads.internal;

/** Format of a render settings message; numbers other than the known ones read as unspecified. */
public enum RenderFormat {
    UNSPECIFIED(0);

    public final int number;

    RenderFormat(int number) {
        this.number = number;
    }

    /** The format with this number, or null. */
    public static RenderFormat forNumber(int number) {
        // Only UNSPECIFIED exists, so only 0 is found.
        for (RenderFormat format : values()) {
            if (format.number == number) {
                return format;
            }
        }
        // Every number other than 0 returns null.
        return null;
    }
}
