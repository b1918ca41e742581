package app.ads.internal;

/**
 * An ad string sent with a request and the ad response that answers it.
 */
public final class AdStringPair {
    public final String adString;
    public final String adResponse;

    /**
     * Either value may be null; nothing here checks that the two belong together.
     */
    public AdStringPair(String adString, String adResponse) {
        this.adString = adString;
        this.adResponse = adResponse;
    }
}
