package app.ads.internal;

/** A listener told of an ad event's payload (AdEventAction). */
public interface AdEventReceiver {
    /**
     * The payload is untyped, so receivers check its type before casting.
     */
    void onAdEvent(Object payload);
}
