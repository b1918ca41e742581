package app.ads.internal;

/** Takes the server transactions the ad renderer completes; keeps the latest one. */
public final class ResponseParser {
    /**
     * volatile so that readers on other threads see the latest transaction without locking;
     * earlier ones are dropped.
     */
    public volatile ConfigHolder latest;

    public final void parse(ConfigHolder transaction) {
        this.latest = transaction;
    }
}
