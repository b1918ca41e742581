/*
 * Provider that always returns the banner ad format constant and holds no state.
 */
package app.ads.internal;

import app.ads2.AdFormat;

public final class BannerProvider implements AdProvider<AdFormat> {
    @Override // app.ads.internal.AdProvider
    public final AdFormat get() {
        return AdFormat.BANNER;
    }
}
