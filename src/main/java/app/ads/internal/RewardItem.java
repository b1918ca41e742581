package app.ads.internal;

/**
 * What an ad reports with its load, impression and reward events; the ad event logger records it
 * in the event (AdEventListener3). No member is read.
 */
public interface RewardItem {
}
