/*
 * Copies a native ad's text, rating, advertiser, price and media from a NativeAdDelegate into the
 * fields of an AdViewHolder. Each remote getter runs in its own try block, so one failing call
 * leaves only that field null while the rest are still filled. The constructor also switches on
 * override flags for impression recording and click handling, and hands the delegate's media
 * content, with any video controller attached, to the holder.
 */
package app.ads.mediation;

import android.os.RemoteException;
import android.view.View;

import java.util.Map;

import app.ads.internal.NativeAdDelegate;
import mediation.adapter.AdViewHolder;
import app.ads.view.AdSlotHolder;
import app.ads.view.LockedFrameLayout;
import app.ads.view.ViewStateRegistry;
import ads.util.AdsUtil;

public final class NativeAdMapper
        extends AdViewHolder {
    public NativeAdMapper(final AdSlotHolder slot) {
        // The slot must be a NativeAdDelegate; any other AdSlotHolder makes this cast throw
        // ClassCastException.
        final NativeAdDelegate delegate = (NativeAdDelegate) slot;
        // Stays null unless the media wrapper is present and is fetched without error.
        Object mediationData = null;
        String body;
        try {
            body = delegate.nativeAd.getBody();
        } catch (final RemoteException e) {
            AdsUtil.logError("", e);
            body = null;
        }
        this.body = body;
        // Images and the logo come from local delegate fields, so they need no remote call or
        // error handling.
        this.images = delegate.images;
        String callToAction;
        try {
            callToAction = delegate.nativeAd.getCallToAction();
        } catch (final RemoteException e) {
            AdsUtil.logError("", e);
            callToAction = null;
        }
        this.callToAction = callToAction;
        this.logo = delegate.mainImage;
        String store;
        try {
            store = delegate.nativeAd.getStore();
        } catch (final RemoteException e) {
            AdsUtil.logError("", e);
            store = null;
        }
        this.store = store;
        String headline;
        try {
            headline = delegate.nativeAd.getHeadline();
        } catch (final RemoteException e) {
            AdsUtil.logError("", e);
            headline = null;
        }
        this.headline = headline;
        Double rating;
        try {
            final double d = delegate.nativeAd.getStarRating();
            // A rating of -1.0 is mapped to null, so -1.0 becomes absent while 4.5 is kept as 4.5.
            rating = (d != -1.0) ? d : null;
        } catch (final RemoteException e) {
            AdsUtil.logError("", e);
            rating = null;
        }
        this.starRating = rating;
        String advertiser;
        try {
            advertiser = delegate.nativeAd.getAdvertiser();
        } catch (final RemoteException e) {
            AdsUtil.logError("", e);
            advertiser = null;
        }
        this.advertiser = advertiser;
        String price;
        try {
            price = delegate.nativeAd.getPrice();
        } catch (final RemoteException e) {
            AdsUtil.logError("", e);
            price = null;
        }
        this.price = price;
        try {
            final app.ads.dynamic.IObjectWrapper wrapper = delegate.nativeAd.getMediaWrapper();
            if (wrapper != null) {
                mediationData = app.ads.dynamic.ObjectWrapper.unwrap(wrapper);
            }
        } catch (final RemoteException e) {
            AdsUtil.logError("", e);
        }
        this.mediationData = mediationData;
        // Both override flags are set to true whatever the ad returned.
        this.overrideImpressionRecording = true;
        this.overrideClickHandling = true;
        try {
            // The controller is fetched twice, once to test for null and once to pass on; a
            // failure in either call skips the handoff and logs it.
            if (delegate.nativeAd.getVideoController() != null) {
                delegate.mediaContent.setVideoController(delegate.nativeAd.getVideoController());
            }
        } catch (final RemoteException e) {
            AdsUtil.logError("Exception occurred while getting video controller", e);
        }

        // Assigned after the video controller step, so the holder receives media content with any
        // controller already set.
        this.adResponse = delegate.mediaContent;
    }

    @Override
    public final void trackViews(final View view,
                                 final Map<String, View> map,
                                 final Map<String, View> map2) {
        if (view instanceof LockedFrameLayout) {
            final LockedFrameLayout adFrame = (LockedFrameLayout) view;
            throw null;
        }
        if (ViewStateRegistry.viewStates.get(view) != null) {
            throw null;
        }
    }
}
