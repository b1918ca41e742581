package app.ads.internal;

/** The callback module that AdLoader6 hands to each builder; nothing reads members yet. */
public interface CallbackFactory {
}
