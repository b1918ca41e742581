package app.ads2;

import android.content.Context;
import android.os.RemoteException;

import ads.util.AdsUtil;
import app.ads.internal.AdGlobals;
import app.ads.internal.AdLoaderBuilderInterface;
import app.ads.internal.AdLoaderCreator;
import app.ads.internal.AdRequestBuilder;
import app.ads.internal.AppCallbacks;
import app.ads.internal.ClockSource2;
import app.ads.internal.FallbackAdLoader;
import app.ads.internal.ForwardingAdListener;
import app.ads.internal.NativeAdPopulator;
import app.ads.internal.Preconditions;
import app.ads2.nativead.NativeAdHolderBase;

/** Loads native ads of an ad unit through the ad service's ad loader; made with {@link Builder}. */
public class AdLoader {
    public final Context context;
    public final AppCallbacks loader;

    /**
     * Package-private; code outside this package gets an AdLoader through Builder.build().
     */
    AdLoader(Context context, AppCallbacks loader) {
        this.context = context;
        this.loader = loader;
    }

    /** Loads an ad for the request; the builder's listeners hear the result. */
    public void loadAd(AdManager request) {
        try {
            // A RemoteException is only logged. loadAd does not throw and makes no retry.
            loader.onEvent(AdRequestBuilder.instance.build(context, request.config));
        } catch (RemoteException e) {
            AdsUtil.logError("Failed to load ad.", e);
        }
    }

    /** Sets up an ad loader for an ad unit: the listeners of the ads to load, then build(). */
    public static class Builder {
        private final Context context;
        private final AdLoaderBuilderInterface builder;

        public Builder(Context context, String adUnitId) {
            Preconditions.checkNotNull(context, "context cannot be null");
            this.context = context;
            // The builder for the ad unit is created at once, and listeners are set on it
            // afterwards. If create returns any other type, the cast fails here with
            // ClassCastException.
            this.builder = (AdLoaderBuilderInterface) new AdLoaderCreator(AdGlobals.instance.loaderConfig, context, adUnitId, new ClockSource2()).create(context, false);
        }

        /** Native ads that load are handed to the listener (the SDK's wrapper does its work). */
        public Builder forNativeAd(NativeAdHolderBase.NativeAdHolder listener) {
            try {
                // A failure to set the listener is only logged, so build() still runs without that
                // listener.
                builder.setOnPublisherAdListener(new NativeAdPopulator(listener));
            } catch (RemoteException e) {
                AdsUtil.logWarning("Failed to add google native ad listener", e);
            }
            return this;
        }

        public Builder withAdListener(AdListener listener) {
            try {
                builder.setAdListener(new ForwardingAdListener(listener));
            } catch (RemoteException e) {
                AdsUtil.logWarning("Failed to set AdListener.", e);
            }
            return this;
        }

        /**
         * build() never returns null and never throws RemoteException. A failed remote build gives
         * an AdLoader backed by FallbackAdLoader.
         */
        public AdLoader build() {
            try {
                return new AdLoader(context, builder.build());
            } catch (RemoteException e) {
                AdsUtil.logError("Failed to build AdLoader.", e);
                return new AdLoader(context, new FallbackAdLoader());
            }
        }
    }
}
