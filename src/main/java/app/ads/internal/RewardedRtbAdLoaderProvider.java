package app.ads.internal;

/** Dagger factory of the rewarded RTB ad loader. */
public interface RewardedRtbAdLoaderProvider extends Lazy<RewardedRtbAdLoader> {
}
