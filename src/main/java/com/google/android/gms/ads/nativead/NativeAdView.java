/*
 * Keeps an app-built native ad layout's asset views and the ad bound to it as plain references,
 * one getter and setter pair for each. The setters only record what they are given: they neither
 * add the view to this layout nor read the ad. The caller places the views in the hierarchy and
 * binds the ad itself.
 */
package com.google.android.gms.ads.nativead;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import app.ads2.nativead.NativeAdHolderBase;

/** The app's layout of a native ad: it knows which child view shows which asset, and the ad shown. */
public class NativeAdView extends FrameLayout {

    /**
     * The only slot typed as MediaView, the view that can take an ad's media content; every other
     * slot accepts any View.
     */
    private MediaView mediaView;
    private View headlineView;
    private View bodyView;
    private View callToActionView;
    private View iconView;
    private View priceView;
    private View starRatingView;
    private View storeView;
    private View advertiserView;
    /**
     * Null until setNativeAd is called, and null again after setNativeAd(null).
     */
    private NativeAdHolderBase nativeAd;

    public NativeAdView(Context context) {
        super(context);
    }

    public NativeAdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public NativeAdView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Replacing the ad only swaps the reference; the asset views are not refreshed or cleared
     * here.
     */
    public void setNativeAd(NativeAdHolderBase nativeAd) {
        this.nativeAd = nativeAd;
    }

    public NativeAdHolderBase getNativeAd() {
        return nativeAd;
    }

    public void setMediaView(MediaView view) {
        mediaView = view;
    }

    public MediaView getMediaView() {
        return mediaView;
    }

    public void setHeadlineView(View view) {
        headlineView = view;
    }

    public View getHeadlineView() {
        return headlineView;
    }

    public void setBodyView(View view) {
        bodyView = view;
    }

    public View getBodyView() {
        return bodyView;
    }

    public void setCallToActionView(View view) {
        callToActionView = view;
    }

    public View getCallToActionView() {
        return callToActionView;
    }

    public void setIconView(View view) {
        iconView = view;
    }

    public View getIconView() {
        return iconView;
    }

    public void setPriceView(View view) {
        priceView = view;
    }

    public View getPriceView() {
        return priceView;
    }

    public void setStarRatingView(View view) {
        starRatingView = view;
    }

    public View getStarRatingView() {
        return starRatingView;
    }

    public void setStoreView(View view) {
        storeView = view;
    }

    public View getStoreView() {
        return storeView;
    }

    public void setAdvertiserView(View view) {
        advertiserView = view;
    }

    public View getAdvertiserView() {
        return advertiserView;
    }
}
