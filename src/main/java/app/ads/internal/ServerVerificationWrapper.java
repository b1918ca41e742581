package app.ads.internal;

/** The server-side verification options set on a rewarded ad, held by its listener hub with the ad they were set on. */
public final class ServerVerificationWrapper extends LegacyStub {
    public final RewardedAdWrapper ad;
    public final VerificationOptions options;

    /**
     * Keeps the options paired with the ad they were set on.
     */
    public ServerVerificationWrapper(RewardedAdWrapper ad, VerificationOptions options) {
        this.ad = ad;
        this.options = options;
    }
}
