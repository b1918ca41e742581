package app.ads.internal;

import app.ads.view.AppEventParcel;
import app.ads.view.BooleanBinderParcel;
import app.ads2.VideoOptions;

/**
 * The ad service's side of an ad loader builder (IAdLoaderBuilder): it takes the listeners and
 * options of the ads to load, then builds the ad loader (AdRequestBuilder3).
 */
public abstract class RequestBuilderBase extends BinderStub implements AdLoaderBuilderInterface {
    public RequestBuilderBase() {
        // The descriptor names IAdLoaderBuilder and must match what the calling side writes.
        super("com.google.android.gms.ads.internal.client.IAdLoaderBuilder");
    }

    public abstract void setAppEventListener(AppEventListener listener);

    public abstract void setOnCustomClickListener(ParcelListener listener);

    public abstract void setNativeAdOptions(ResultCallbackInterface callback, AdExtrasParcel extras);

    public abstract void setVideoOptions(VideoOptions options);

    public abstract void addNativeAdListener(String templateId, ResultCallback2 loadedListener, CustomClickListener clickListener);

    public abstract void setContentAdListener(BooleanBinderParcel listener);

    public abstract void setPublisherAdListener(AppEventParcel listener);

    public abstract void setAdLoaderListener(AdLoaderListener listener);

    public abstract void setAdSizeListener(AdSizeListener listener);

    public abstract void setAdRequestListener(AdRequestListener listener);
}
