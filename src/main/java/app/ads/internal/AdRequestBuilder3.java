/*
 * Collects ad-loader settings in two holders: listeners bound for AdSignals go into the callbacks
 * builder, and request parameters go into the AdRequestBuilder2. The setters may run in any order
 * before build. build turns the callbacks into AdSignals, derives the keyword and test-device
 * lists from them, fills a default adSize, and wraps it all with the context, component and
 * request listener in a RequestBuilderResult. Both holders live as long as this instance, so a
 * later build sees every earlier setting.
 */
package app.ads.internal;

import android.content.Context;

import java.util.ArrayList;
import java.util.Objects;

import app.ads2.VideoOptions;
import app.ads.view.AppEventParcel;
import app.ads.view.BooleanBinderParcel;

public final class AdRequestBuilder3 extends RequestBuilderBase {
    public final ComponentFactory component;
    public final AdRequestBuilder2 requestBuilder;
    public AdRequestListener requestListener;
    public final AdSignals.Builder callbacks;
    public final Context context;

    public AdRequestBuilder3(ComponentFactory component, Context context, String adUnitId) {
        this.requestBuilder = new AdRequestBuilder2();
        this.callbacks = new AdSignals.Builder();
        this.component = component;
        // The ad unit id is fixed here and no setter replaces it.
        this.requestBuilder.adUnitId = adUnitId;
        this.context = context;
    }

    @Override
    public final void setAdListener(RemoteAdListener listener) {
        this.callbacks.listener = listener;
    }

    @Override
    public final void setAppEventListener(AppEventListener listener) {
        this.requestBuilder.publisherSettings = listener;
    }

    @Override
    public final void setOnCustomClickListener(ParcelListener listener) {
        this.callbacks.customClickListener = listener;
    }

    @Override
    public final void setNativeAdOptions(ResultCallbackInterface callback, AdExtrasParcel extras) {
        this.callbacks.nativeCallback = callback;
        this.requestBuilder.adSize = extras;
    }

    @Override
    public final void setVideoOptions(VideoOptions options) {
        AdRequestBuilder2 builder = this.requestBuilder;
        builder.appInfo = options;
        // Every call also replaces location with a parcel built from fixed arguments, whatever the
        // given options hold.
        builder.location = new AdOptionsParcelable(false, true, false);
    }

    @Override
    public final AppCallbacks build() {
        AdSignals.Builder callbackHolder = Objects.requireNonNull(callbacks);
        AdSignals signals = new AdSignals(callbackHolder);

        AdRequestBuilder2 builder = this.requestBuilder;
        // Codes are added in a fixed check order, not in setter order. For example, with a native
        // callback and an ad listener set, keywords becomes ["6", "1"]; with nothing set it is
        // empty.
        ArrayList<String> keywords = new ArrayList<>();
        if (signals.nativeCallback != null) {
            keywords.add(Integer.toString(6));
        }
        if (signals.listener != null) {
            keywords.add(Integer.toString(1));
        }
        if (signals.customClickListener != null) {
            keywords.add(Integer.toString(2));
        }
        if (signals.names.size > 0) {
            keywords.add(Integer.toString(3));
        }
        if (signals.publisher != null) {
            keywords.add(Integer.toString(7));
        }
        builder.keywords = keywords;

        AdRequestBuilder2 builder2 = this.requestBuilder;
        // Each entry of signals.names is cast to String, so a non-string entry fails here with
        // ClassCastException.
        ArrayList<String> testDevices = new ArrayList<>(signals.names.size);
        for (int i = 0; i < signals.names.size; i++) {
            testDevices.add((String) signals.names.get(i));
        }
        builder2.testDevices = testDevices;

        AdRequestBuilder2 builder3 = this.requestBuilder;
        // The default is written into the shared request builder, so it stays for later builds
        // unless setNativeAdOptions replaces it.
        if (builder3.adSize == null) {
            builder3.adSize = AdExtrasParcel.create();
        }

        return new RequestBuilderResult(context, component,
                this.requestBuilder, signals, requestListener);
    }

    @Override
    public final void addNativeAdListener(String str, ResultCallback2 resultCallback2, CustomClickListener remoteAdListener) {
        // A second registration under the same key replaces the result callback. A null click
        // listener leaves any earlier nativeMap entry for that key in place.
        callbacks.map.put(str, resultCallback2);
        if (remoteAdListener != null) {
            callbacks.nativeMap.put(str, remoteAdListener);
        }
    }

    @Override
    public final void setContentAdListener(BooleanBinderParcel listener) {
        AdRequestBuilder2 builder = this.requestBuilder;
        builder.videoOptions = listener;
        // Both this setter and setPublisherAdListener write testMode, so the last one called with
        // a non-null argument wins. A null argument clears videoOptions but keeps the old
        // testMode.
        if (listener != null) {
            builder.testMode = listener.enabled;
        }
    }

    @Override
    public final void setPublisherAdListener(AppEventParcel listener) {
        AdRequestBuilder2 builder = this.requestBuilder;
        builder.rewardedOptions = listener;
        if (listener != null) {
            builder.testMode = listener.enabled;
            // extras is taken from the parcel only when the parcel is non-null; a null leaves the
            // earlier extras.
            builder.extras = listener.listener;
        }
    }

    @Override
    public final void setOnPublisherAdListener(NativeAdLoadedListener listener) {
        this.callbacks.publisher = listener;
    }

    @Override
    public final void setAdLoaderListener(AdLoaderListener listener) {
        this.requestBuilder.adLoaderListener = listener;
    }

    @Override
    public final void setAdSizeListener(AdSizeListener listener) {
        this.callbacks.adSize = listener;
    }

    @Override
    public final void setAdRequestListener(AdRequestListener listener) {
        this.requestListener = listener;
    }
}
