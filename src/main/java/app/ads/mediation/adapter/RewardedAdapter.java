package app.ads.mediation.adapter;

/** A mediation adapter of rewarded ads, as its listener hands it on wrapped; nothing reads members yet. */
public interface RewardedAdapter {
}
