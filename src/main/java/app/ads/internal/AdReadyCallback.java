/*
 * Binder interface whose onAdReady receives the ad view wrapped in an IObjectWrapper.
 */
package app.ads.internal;

import android.os.IInterface;

import app.ads.dynamic.IObjectWrapper;

public interface AdReadyCallback extends IInterface {
    boolean onAdReady(IObjectWrapper adView);
}
