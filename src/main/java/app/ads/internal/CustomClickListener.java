package app.ads.internal;

import android.os.IInterface;

/** Binder interface told that an asset of a custom template native ad was clicked (IOnCustomClickListener). */
public interface CustomClickListener extends IInterface {
    /**
     * Called with the ad and the name of the clicked asset.
     */
    void onCustomClick(RemoteAuthService ad, String assetName);
}
