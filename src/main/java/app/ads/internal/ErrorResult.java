package app.ads.internal;

/** The result that ErrorMapper gives in place of a failure: the error info of its source. */
public final class ErrorResult {
    /**
     * Typed Object, so any source's error info fits and readers must know its type.
     */
    public final Object errorInfo;

    public ErrorResult(Object errorInfo) {
        this.errorInfo = errorInfo;
    }
}
