package mediation.adapter;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.RecentlyNonNull;

import java.util.List;
import java.util.Map;

import app.ads2.VideoController;
import app.ads.view.NativeAdImage;

/**
 * Mutable holder for native ad assets; all fields are public and none are validated, so any may be
 * null except extras.
 */
public abstract class AdViewHolder {

     public String headline;
     public List<NativeAdImage> images;
     public String body;
     public NativeAdImage logo;
     public String callToAction;
     public String advertiser;
     public String store;
     public String price;
     public VideoController adResponse;
     public Object mediationData;
     public View iconView;

    /**
     * Boxed so an absent rating can be told apart from a rating of zero.
     */
    public Double starRating;
    public boolean overrideImpressionRecording;

    public boolean overrideClickHandling;
    /**
     * Initialized eagerly so callers can put values without a null check.
     */
    public Bundle extras = new Bundle();
    public boolean hasVideo;
    public View mediaView;

    public AdViewHolder() {
    }

    /**
     * The default implementation does nothing.
     *
     * @param nativeAdView      The container for all assets in the native ad.
     * @param clickableViews    The native ad's click-enabled view assets.
     * @param nonClickableViews The native ad's non-click enabled view assets.
     */
    public void trackViews(@RecentlyNonNull View nativeAdView, @RecentlyNonNull Map<String, View> clickableViews, @RecentlyNonNull Map<String, View> nonClickableViews) {
    }

    /**
     * The default implementation does nothing.
     *
     * @param nativeAdView The view that contains all asset views.
     */
    public void untrackView(@RecentlyNonNull View nativeAdView) {
    }

}
