package app.ads.internal;

import android.app.Activity;
import android.content.Context;
import android.os.RemoteException;

import app.ad.presenter.AdPresenter;
import app.ads.dynamic.WrappedObject;
import app.ads2.AdEventHandler;
import app.ads2.AdSignalListener;
import ads.util.AdsUtil;

import java.util.Objects;

import javax.annotation.ParametersAreNonnullByDefault;

@ParametersAreNonnullByDefault
public final class RewardedAdWrapper2 extends AdPresenter {
    public final Context appContext;
    public final AdImpl adImpl;
    public final AdCallbacks callbacks;

    public RewardedAdWrapper2(Context context, String adUnitId) {
        Context applicationContext = context.getApplicationContext();
        this.appContext = applicationContext;
        AdLoaderConfig config = AdGlobals.instance.config;
        ClockSource2 clockSource = new ClockSource2();
        Objects.requireNonNull(config);
        this.adImpl = (AdImpl) new AdLoaderFactory(config, context, adUnitId, clockSource).create(context, false);
        this.callbacks = new AdCallbacks();
    }

    @Override // app.ad.presenter.AdPresenter
    public final void prepare(AdEventHandler handler) {
        this.callbacks.eventHandler = handler;
    }

    @Override // app.ad.presenter.AdPresenter
    public final void show(Activity context, AdSignalListener listener) {
        this.callbacks.signalListener = listener;
        if (context == null) {
            AdsUtil.logWarning("The activity for show is null, will proceed with show using the context provided when loading the ad.");
        }
        try {
            AdImpl adImpl = this.adImpl;
            if (adImpl == null) {
                return;
            }
            adImpl.setAdCallbacks(this.callbacks);
            this.adImpl.showAd(new WrappedObject<>(context));
        } catch (RemoteException e) {
            AdsUtil.logError("#007 Could not call remote method.", e);
        }
    }
}
