package app.ads.internal;

/**
 * Identifiers of one ad response: its query id ("gqi") and the mediation id.
 */
public final class ParseErrorHandler {
    /**
     * value is the query id that ParamSource reports as "gqi"; either value may be null.
     */
    public final String value;
    public final String mediationId;

    public ParseErrorHandler(String value, String mediationId) {
        this.value = value;
        this.mediationId = mediationId;
    }
}
