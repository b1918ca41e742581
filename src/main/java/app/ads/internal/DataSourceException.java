package app.ads.internal;

import java.io.IOException;

/** A data source failed to read; reason is its error code (ExoPlayer's DataSourceException). */
public class DataSourceException extends IOException {
    public final int reason;

    public DataSourceException(IOException cause, int reason) {
        super(cause);
        this.reason = reason;
    }
}
