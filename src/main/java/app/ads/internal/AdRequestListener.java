package app.ads.internal;

import android.os.IInterface;

/** Binder interface told of the requests of an ad loader (AdRequestBuilder3.setAdRequestListener); nothing calls members yet. */
public interface AdRequestListener extends IInterface {
}
