/*
 * Presents one rewarded ad: the constructor creates the ad object from the global loader config,
 * prepare and show store the handler and listener in a shared AdCallbacks, and show attaches those
 * callbacks and displays the ad.
 */
package app.ads.internal;

import android.app.Activity;
import android.content.Context;
import android.os.RemoteException;

import app.ad.presenter.AdPresenter;
import app.ads.dynamic.ObjectWrapper;
import app.ads2.AdEventHandler;
import app.ads2.AdSignalListener;
import ads.util.AdsUtil;

import java.util.Objects;

import javax.annotation.ParametersAreNonnullByDefault;

@ParametersAreNonnullByDefault
public final class RewardedAdWrapper2 extends AdPresenter {
    public final Context appContext;
    public final AdBase adImpl;
    public final AdCallbacks callbacks;

    public RewardedAdWrapper2(Context context, String adUnitId) {
        Context applicationContext = context.getApplicationContext();
        this.appContext = applicationContext;
        AdLoaderConfig config = AdGlobals.instance.loaderConfig;
        ClockSource2 clockSource = new ClockSource2();
        // With no global loader config this throws NullPointerException before any ad object is
        // made.
        Objects.requireNonNull(config);
        // Receives the caller's context, not the application context kept in appContext.
        this.adImpl = (AdBase) new RewardedAdCreator(config, context, adUnitId, clockSource).create(context, false);
        this.callbacks = new AdCallbacks();
    }

    @Override // app.ad.presenter.AdPresenter
    public final void prepare(AdEventHandler handler) {
        this.callbacks.eventHandler = handler;
    }

    @Override // app.ad.presenter.AdPresenter
    public final void show(Activity context, AdSignalListener listener) {
        this.callbacks.signalListener = listener;
        // A null activity is only logged; show still goes ahead with the null wrapped.
        if (context == null) {
            AdsUtil.logWarning("The activity for show is null, will proceed with show using the context provided when loading the ad.");
        }
        try {
            AdBase adImpl = this.adImpl;
            if (adImpl == null) {
                return;
            }
            // The callbacks are attached before show is called; a RemoteException from either call
            // is logged rather than thrown.
            adImpl.setAdListener(this.callbacks);
            this.adImpl.show(new ObjectWrapper<>(context));
        } catch (RemoteException e) {
            AdsUtil.logError("#007 Could not call remote method.", e);
        }
    }
}
