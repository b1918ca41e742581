package com.google.android.gms.internal.ads;

import android.app.Activity;

/**
 * The custom-tabs interstitial adapter's show request, as AdOverlayLauncher reads it: the activity
 * the overlay is launched from.
 */
public final class zzbxt {
    public final Activity activity;

    /**
     * The activity is stored exactly as passed, with no checks on it.
     */
    public zzbxt(Activity activity) {
        this.activity = activity;
    }
}
