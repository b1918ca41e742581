package app.ads.internal;

import android.os.IInterface;

/** Binder interface told of an ad loader's loads (set with AdRequestBuilder3.setAdLoaderListener); nothing calls members yet. */
public interface AdLoaderListener extends IInterface {
}
