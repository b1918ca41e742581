package app.ads.internal;

public abstract class AdCondition {
    public final TrackSource adSpec;

    /**
     * Timing is checked only when the slot is eligible; a ParserException stops the check
     * before timing runs.
     */
    public final boolean canShow(ByteReader slotFactory, long now) throws ParserException {
        return isEligible(slotFactory) && checkTiming(slotFactory, now);
    }

    public abstract boolean checkTiming(ByteReader slotFactory, long now)
            throws ParserException;

    public abstract boolean isEligible(ByteReader slotFactory)
            throws ParserException;

    public AdCondition(TrackSource adSpec) {
        this.adSpec = adSpec;
    }
}
