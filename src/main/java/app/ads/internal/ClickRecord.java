package app.ads.internal;

/** One click on an ad: when it happened and when the user came back (-1 until then). */
public final class ClickRecord {
    public final AdEventSession session;
    /**
     * -1 means not yet recorded, for both times.
     */
    public long clickTimeMs = -1L;
    public long closeTimeMs = -1L;

    public ClickRecord(AdEventSession session) {
        this.session = session;
    }
}
