package app.ads.internal;

/** Receives the format a sample stream read. */
public final class FormatHolder {
    public MediaFormat format;

    public FormatHolder() {
    }

    public FormatHolder(MediaFormat format) {
        this.format = format;
    }
}
