package app.ads.internal;

/**
 * An ad part that reacts to clicks and frees its resources when the ad is destroyed.
 */
public interface ClickableAd extends AdClickListener2, Releasable {
}
