package app.ads.internal;

import java.io.IOException;

/** A read position past the end of the data (reason 2008, position out of range). */
public final class SourceException extends IOException {
    public final int reason;

    /**
     * Every instance carries reason 2008; no constructor takes another reason.
     */
    public SourceException() {
        this.reason = 2008;
    }
}
