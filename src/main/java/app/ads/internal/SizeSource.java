package app.ads.internal;

/**
 * Receives the error code that stops an ad's loading (for example when the page cancels it).
 */
public class SizeSource {
    /** Last error code set, 0 while there is none. */
    public int errorCode;
    public int errorCount;

    public void setError(int code) {
        this.errorCode = code;
        // errorCount counts every call, repeated codes included, while errorCode keeps only the
        // last one.
        this.errorCount++;
    }
}
