package app.ads.internal;

import android.os.IInterface;

/** Binder interface of a banner's ad listener, told of the ad's events (transaction codes 1 to 8). */
public interface RemoteAdListener extends IInterface {
    /** Code 1. */
    void onAdClosed();

    /** Code 2: the older failure report with a bare error code. */
    void onAdFailedToLoad(int errorCode);

    /** Code 3. */
    void onAdEvent();

    /** Code 4. */
    void onAdLoaded();

    /** Code 5. */
    void onAdOpened();

    /** Code 6. */
    void onAdClicked();

    /** Code 7. */
    void onAdImpression();

    /** Code 8: the failure with its error. */
    void onAdFailedToLoad(AdResponseParcel error);
}
