package app.ads.internal;

/**
 * The failure of a request to the remote ad service, with its code (1: the service cannot be used,
 * fall back to the local path; 2: the client was in no state to send the request).
 */
public final class ConstantResult extends Exception {
    public final int code;

    public ConstantResult(int code) {
        // Callers can branch on code without parsing the message text.
        super("Remote ad service request failed with code " + code);
        this.code = code;
    }
}
