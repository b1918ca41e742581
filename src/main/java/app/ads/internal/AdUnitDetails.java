package app.ads.internal;

/**
 * Reward an ad unit grants: its type name and amount.
 */
public final class AdUnitDetails {
    public final String name;
    public final int amount;

    /**
     * The amount is stored as given; zero or negative amounts are not rejected here.
     */
    public AdUnitDetails(String name, int amount) {
        this.name = name;
        this.amount = amount;
    }
}
