/*
 * Abstract presenter contract: prepare receives an AdEventHandler, and show receives a non-null
 * Activity and AdSignalListener. Subclasses implement both.
 */
package app.ad.presenter;

import android.app.Activity;

import androidx.annotation.RecentlyNonNull;

import app.ads2.AdEventHandler;
import app.ads2.AdSignalListener;

public abstract class AdPresenter {
    public abstract void prepare(AdEventHandler adEventHandler);

    public abstract void show(@RecentlyNonNull Activity activity, @RecentlyNonNull AdSignalListener adSignalListener);
}
