package app.ads.internal;

/**
 * A pending timeout that the last stage of an ad cancels.
 */
public interface StageFinisher {
    void cancelTimeout();
}
