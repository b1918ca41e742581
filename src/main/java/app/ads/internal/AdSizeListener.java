package app.ads.internal;

import android.os.IInterface;

/** Binder interface of a banner ad loader's ad-size listener (AdRequestBuilder3.setAdSizeListener); nothing calls members yet. */
public interface AdSizeListener extends IInterface {
}
