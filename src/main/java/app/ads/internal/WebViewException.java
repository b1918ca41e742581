package app.ads.internal;

/**
 * Thrown when an ad web view cannot be created.
 */
public final class WebViewException extends Exception {
    public WebViewException(Throwable cause) {
        // Keeps the failure as the cause, so its stack trace stays with it.
        super(cause);
    }
}
