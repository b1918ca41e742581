package app.query;

/** What a query is generated for: the ad format's name. */
public final class QueryInput {
    /**
     * Null until set; nothing here checks it against known formats.
     */
    public String adFormat;
}
