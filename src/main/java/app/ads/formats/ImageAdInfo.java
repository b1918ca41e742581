package app.ads.formats;

/** The AdChoices information of a native ad (NativeAd.AdChoicesInfo), the public type the SDK's attribution wrapper extends; callers read no member of it. */
public abstract class ImageAdInfo {
}
