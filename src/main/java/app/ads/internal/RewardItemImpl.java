package app.ads.internal;

/**
 * The reward a rewarded ad grants: its type and amount.
 */
public final class RewardItemImpl implements OverlayEvent {
    public final String type;
    /**
     * Stored as given; no range is checked, so zero or negative amounts pass through.
     */
    public final int amount;

    public RewardItemImpl(String type, int amount) {
        this.type = type;
        this.amount = amount;
    }

    @Override
    public final String getType() {
        return this.type;
    }

    @Override
    public final int getAmount() {
        return this.amount;
    }
}
