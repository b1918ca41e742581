package app.ads.internal;

/** Dagger factory of the name the ad event logger's events carry. */
public interface AdNameProvider extends Lazy<String> {
}
