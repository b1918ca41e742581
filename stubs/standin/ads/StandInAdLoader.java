package standin.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.RemoteException;

import ads.util.AdsUtil;
import app.ads.internal.AdLoadParams;
import app.ads.internal.AdLoaderBuilderInterface;
import app.ads.internal.AdResponseParcel;
import app.ads.internal.AppCallbacks;
import app.ads.internal.BinderStub;
import app.ads.internal.NativeAdLoadedListener;
import app.ads.internal.RemoteAdListener;

/**
 * Stands for an ad loader of Play services' ad service (IAdLoader, and Google's ad server behind
 * it), in this process: a load serves native ads made from the request ({@link StandInNativeAd})
 * to the native ad listener, or tells the ad listener why it failed, as the ad managers do
 * ({@link StandInAdManager#noFill}, empty ad unit id); results come on the main thread.
 */
public final class StandInAdLoader extends BinderStub implements AppCallbacks {
    public final Context context;
    public final String adUnitId;
    public final RemoteAdListener adListener;
    public final NativeAdLoadedListener nativeListener;
    private final Handler main = new Handler(Looper.getMainLooper());
    /** Loads asked for and not yet answered. */
    private int loading;

    public StandInAdLoader(Context context, String adUnitId, RemoteAdListener adListener, NativeAdLoadedListener nativeListener) {
        super("com.google.android.gms.ads.internal.client.IAdLoader");
        this.context = context;
        this.adUnitId = adUnitId;
        this.adListener = adListener;
        this.nativeListener = nativeListener;
    }

    /** Loads one ad for the request. */
    @Override
    public void onEvent(AdLoadParams params) {
        onEventStatus(params, 1);
    }

    /** Loads count ads for the request. */
    @Override
    public synchronized void onEventStatus(AdLoadParams params, int count) {
        AdResponseParcel error = StandInAdManager.loadError(adUnitId);
        loading++;
        main.post(() -> {
            synchronized (this) {
                loading--;
            }
            if (error != null) {
                if (adListener != null) {
                    adListener.onAdFailedToLoad(error);
                }
                return;
            }
            for (int i = 0; i < count && nativeListener != null; i++) {
                try {
                    nativeListener.onNativeAdLoaded(new StandInNativeAd(context, adUnitId, params));
                } catch (RemoteException e) {
                    AdsUtil.logError("Could not deliver the native ad.", e);
                }
            }
        });
    }

    /** No mediation adapter serves these ads. */
    @Override
    public String getPackageName() {
        return null;
    }

    @Override
    public String getSessionId() {
        return null;
    }

    /** Whether a load is under way. */
    @Override
    public synchronized boolean isEnabled() {
        return loading > 0;
    }

    /** The stand-in ad service's ad loader builder (IAdLoaderBuilder): keeps the listeners for the loader. */
    public static final class Builder extends BinderStub implements AdLoaderBuilderInterface {
        public final Context context;
        public final String adUnitId;
        public RemoteAdListener adListener;
        public NativeAdLoadedListener nativeListener;

        public Builder(Context context, String adUnitId) {
            super("com.google.android.gms.ads.internal.client.IAdLoaderBuilder");
            this.context = context;
            this.adUnitId = adUnitId;
        }

        @Override
        public AppCallbacks build() {
            return new StandInAdLoader(context, adUnitId, adListener, nativeListener);
        }

        @Override
        public void setAdListener(RemoteAdListener listener) {
            this.adListener = listener;
        }

        @Override
        public void setOnPublisherAdListener(NativeAdLoadedListener listener) {
            this.nativeListener = listener;
        }
    }
}
