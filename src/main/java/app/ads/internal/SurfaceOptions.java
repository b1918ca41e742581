package app.ads.internal;

import android.os.IInterface;

/** Binder callback of a shown app-open ad's full-screen content. */
public interface SurfaceOptions extends IInterface {
    /** The ad is shown. */
    void onStop();

    /** The ad was dismissed. */
    void onPause();

    /** The ad failed to show. */
    void onEvent(AdResponseParcel error);

    /** The ad made an impression. */
    void onResume();

    /** The ad was clicked. */
    void onRelease();
}
