package app.ads.internal;

/**
 * The ad string a request was made with, and the ad string with the response that answers it
 * (either may be null).
 */
public final class AdStringRequest {
    public final String adString;
    public final AdStringPair urlPair;

    /**
     * Nothing links adString to urlPair.adString, so the two may differ.
     */
    public AdStringRequest(String adString, AdStringPair urlPair) {
        this.adString = adString;
        this.urlPair = urlPair;
    }
}
