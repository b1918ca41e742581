package app.ads2;

/** Why an ad failed to load: the error fields plus the response information when the server sent any. */
public final class ResponseChunk extends AdError {
    public final ResponseInfoHolder responseInfo;

    public ResponseChunk(int code, String message, String domain, AdError cause, ResponseInfoHolder responseInfo) {
        super(code, message, domain, cause);
        // responseInfo may be null when the server sent no response information.
        this.responseInfo = responseInfo;
    }
}
