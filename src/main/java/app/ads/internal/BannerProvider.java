package app.ads.internal;

public final class BannerProvider implements AdProvider<AdFormat> {
    @Override // app.ads.internal.AdProvider
    public final AdFormat get() {
        return AdFormat.BANNER;
    }
}
