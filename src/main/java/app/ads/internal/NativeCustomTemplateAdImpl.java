package app.ads.internal;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import app.ads.dynamic.IObjectWrapper;
import app.ads.dynamic.ObjectWrapper;

/**
 * A loaded native custom template ad as its binder stub serves it: the assets it reads, the native
 * ad that tracks its clicks and impressions, and the context it was loaded in.
 */
public final class NativeCustomTemplateAdImpl extends NativeCustomTemplateAdStub {
    public final Context context;
    public final AdLoader4 assets;
    public InternalNativeAd nativeAd;
    public Object adResponse;

    public NativeCustomTemplateAdImpl(Context context, AdLoader4 assets, InternalNativeAd nativeAd, Object adResponse) {
        this.context = context;
        this.assets = assets;
        this.nativeAd = nativeAd;
        this.adResponse = adResponse;
    }

    /** A click on the named asset goes to the native ad, which reports it. */
    public final void performClick(String assetName) {
        InternalNativeAd ad = this.nativeAd;
        if (ad != null) {
            ad.handleClick(null, null, null, null, true);
        }
    }

    /** An impression the publisher records by hand. */
    public final void recordImpression() {
        InternalNativeAd ad = this.nativeAd;
        if (ad != null) {
            ad.trackImpression(null, null, null, true);
        }
    }

    /**
     * Puts the ad's video web view into the publisher's media view container; false when the
     * wrapped object is not a container or there is no video.
     */
    public final boolean isCallerAppValid(IObjectWrapper wrapper) {
        Object container = ObjectWrapper.unwrap(wrapper);
        AdWebView video = assets.getVideoWebView();
        if (!(container instanceof ViewGroup) || video == null) {
            return false;
        }
        View view = video.getView();
        if (view.getParent() instanceof ViewGroup) {
            ((ViewGroup) view.getParent()).removeView(view);
        }
        ((ViewGroup) container).addView(view);
        return true;
    }

    /** Detaches the ad from the views it was shown in. */
    public final void cleanup() {
        InternalNativeAd ad = this.nativeAd;
        if (ad != null && ad.currentAd != null) {
            ad.detachAd(ad.currentAd);
        }
    }

    @Override
    public final IObjectWrapper getContextWrapper() {
        return new ObjectWrapper<>(context);
    }

    @Override
    public final boolean setMediaView(IObjectWrapper mediaView) {
        return isCallerAppValid(mediaView);
    }
}
