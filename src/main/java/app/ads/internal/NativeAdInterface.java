package app.ads.internal;

import android.os.IInterface;

/**
 * Binder interface of a native app-install ad (INativeAppInstallAd); its stub,
 * RemoteAdListenerStub, serves the codes from the ad's assets and native ad directly.
 */
public interface NativeAdInterface extends IInterface {
}
