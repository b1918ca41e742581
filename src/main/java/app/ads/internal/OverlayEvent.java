package app.ads.internal;

/**
 * An event that an ad overlay reports to its owner: the reward a rewarded ad grants, its type and
 * amount.
 */
public interface OverlayEvent {
    String getType();

    int getAmount();
}
