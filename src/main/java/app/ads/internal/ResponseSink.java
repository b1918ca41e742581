package app.ads.internal;

/** A listener told the error code an ad request ended with. */
public interface ResponseSink {
    /**
     * Receives only the code, not the error itself.
     */
    void setCode(int code);
}
