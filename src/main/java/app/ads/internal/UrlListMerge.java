package app.ads.internal;

/** Combines two values of one request parameter into the value that is sent. */
public abstract class UrlListMerge {
    /**
     * The result replaces both values; subclasses decide how they combine.
     */
    public abstract String merge(String first, String second);
}
