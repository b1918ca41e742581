package app.ads.internal;

/** The banner loader's second load listener (BannerAdLoader2), registered for load events unless minimal listeners are on; nothing reads members yet. */
public interface FallbackListener {
}
