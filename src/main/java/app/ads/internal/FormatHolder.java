package app.ads.internal;

/** Receives the format a sample stream read. */
public final class FormatHolder {
    /**
     * This is null until a read fills it; the no-argument constructor leaves it unset.
     */
    public MediaFormat format;
    /** The DRM session of the format; the ad player plays no protected content, so readers only clear it. */
    public Object session;

    public FormatHolder() {
    }

    public FormatHolder(MediaFormat format) {
        this.format = format;
    }
}
