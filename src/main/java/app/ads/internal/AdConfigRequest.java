package app.ads.internal;

/** The request an ad config is for: its extra, null when the request has none. */
public final class AdConfigRequest {
    /**
     * Not final, so it may be set or replaced after creation.
     */
    public Object extra;
}
