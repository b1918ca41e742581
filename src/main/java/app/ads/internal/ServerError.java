package app.ads.internal;

/**
 * Error the ad server sent in its response; its message replaces the one derived from the HTTP code.
 */
public final class ServerError {
    public final String message;

    public ServerError(String message) {
        // The message is stored as given, with no check for null or empty.
        this.message = message;
    }
}
