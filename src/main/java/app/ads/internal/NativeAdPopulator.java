/*
 * Renders a freshly loaded native ad into the holder activity's ad container. It wraps the ad in a
 * NativeAdMapper and destroys the previous ad stored in the static AppHelper.currentNativeAd
 * before storing the new one. It then inflates a native ad view, registers its asset views and
 * fills each one. Each text asset is fetched through the mapper's remote getters, and a
 * RemoteException is logged and treated as a missing value. Finally it binds the ad, installs
 * video callbacks when the media has a video controller, and swaps the view into the container.
 */
package app.ads.internal;

import android.os.RemoteException;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import com.milaren.vidstory.R;
import com.google.android.gms.ads.nativead.MediaView;
import com.google.android.gms.ads.nativead.NativeAdView;

import java.util.Objects;

import ads.util.AdsUtil;
import ads.ActivityAdHolder;
import app.ads2.VideoController;
import ads.VideoEndListener;
import app.ads2.nativead.NativeAdHolderBase;
import app.helper.AppHelper;

public final class NativeAdPopulator extends NativeAdLoadedStub {
    public final NativeAdHolderBase.NativeAdHolder adapterHolder;

    public NativeAdPopulator(NativeAdHolderBase.NativeAdHolder nativeAdHolder) {
        this.adapterHolder = nativeAdHolder;
    }

    @Override
    public final void onNativeAdLoaded(NativeAd loadedAd) {
        // The mapper's getters used below are remote calls that can throw RemoteException.
        NativeAdMapper adMapper = new NativeAdMapper(loadedAd);
        // The holder must be an ActivityAdHolder; its activity supplies both the container and the
        // layout inflater.
        ActivityAdHolder holder = (ActivityAdHolder) this.adapterHolder;
        // Fails with NullPointerException before any shared state is touched when the holder is
        // null.
        Objects.requireNonNull(holder);
        // The static currentNativeAd holds the last shown ad. The old ad is destroyed before being
        // replaced, and it must be a NativeAdMapper or the cast below throws.
        NativeAdHolderBase nativeAdHolderBase = AppHelper.currentNativeAd;
        if (nativeAdHolderBase != null) {
            try {
                ((NativeAdMapper) nativeAdHolderBase).mapper.destroy();
            } catch (RemoteException e) {
                AdsUtil.logError("", e);
            }
        }
        AppHelper.currentNativeAd = adMapper;
        FrameLayout nativeAd = (FrameLayout) holder.activity.findViewById(R.id.adLayout);
        NativeAdView adView = (NativeAdView) holder.activity.getLayoutInflater().inflate(R.layout.google_nativead_view, null);
        // All asset views are registered with adView here, before any of them is filled and before
        // setNativeAd is called at the end.
        adView.setMediaView((MediaView) adView.findViewById(R.id.ad_media));
        adView.setHeadlineView(adView.findViewById(R.id.ad_headline));
        adView.setBodyView(adView.findViewById(R.id.ad_body));
        adView.setCallToActionView(adView.findViewById(R.id.ad_call_to_action));
        adView.setIconView(adView.findViewById(R.id.ad_app_icon));
        adView.setPriceView(adView.findViewById(R.id.ad_price));
        adView.setStarRatingView(adView.findViewById(R.id.ad_stars));
        adView.setStoreView(adView.findViewById(R.id.ad_store));
        adView.setAdvertiserView(adView.findViewById(R.id.ad_advertiser));
        // A failed headline fetch only logs and sets null text; unlike the other text assets the
        // headline view is never hidden.
        TextView headlineView = (TextView) adView.getHeadlineView();
        String headline;
        try {
            headline = adMapper.mapper.getHeadline();
        } catch (RemoteException e) {
            AdsUtil.logError("", e);
            headline = null;
        }
        headlineView.setText(headline);
        adView.getMediaView().setMediaContent(adMapper.getMediaContent());
        String body;
        try {
            body = adMapper.mapper.getBody();
        } catch (RemoteException e) {
            AdsUtil.logError("", e);
            body = null;
        }
        // Each optional text asset follows one pattern. It is fetched once to decide visibility,
        // with INVISIBLE keeping its layout space, and then fetched again for the text. If only
        // the second remote call fails, the view stays visible with null text.
        if (body == null) {
            adView.getBodyView().setVisibility(View.INVISIBLE);
        } else {
            adView.getBodyView().setVisibility(View.VISIBLE);
            TextView bodyView = (TextView) adView.getBodyView();
            String bodyText;
            try {
                bodyText = adMapper.mapper.getBody();
            } catch (RemoteException e) {
                AdsUtil.logError("", e);
                bodyText = null;
            }
            bodyView.setText(bodyText);
        }
        String callToAction;
        try {
            callToAction = adMapper.mapper.getCallToAction();
        } catch (RemoteException e) {
            AdsUtil.logError("", e);
            callToAction = null;
        }
        if (callToAction == null) {
            adView.getCallToActionView().setVisibility(View.INVISIBLE);
        } else {
            adView.getCallToActionView().setVisibility(View.VISIBLE);
            Button callToActionView = (Button) adView.getCallToActionView();
            String callToActionText;
            try {
                callToActionText = adMapper.mapper.getCallToAction();
            } catch (RemoteException e) {
                AdsUtil.logError("", e);
                callToActionText = null;
            }
            callToActionView.setText(callToActionText);
        }
        // A missing icon uses GONE, so unlike the text assets it gives up its space in the layout.
        if (adMapper.icon == null) {
            adView.getIconView().setVisibility(View.GONE);
        } else {
            ((ImageView) adView.getIconView()).setImageDrawable(adMapper.icon.drawable);
            adView.getIconView().setVisibility(View.VISIBLE);
        }
        String price;
        try {
            price = adMapper.mapper.getPrice();
        } catch (RemoteException e) {
            AdsUtil.logError("", e);
            price = null;
        }
        if (price == null) {
            adView.getPriceView().setVisibility(View.INVISIBLE);
        } else {
            adView.getPriceView().setVisibility(View.VISIBLE);
            TextView priceView = (TextView) adView.getPriceView();
            String priceText;
            try {
                priceText = adMapper.mapper.getPrice();
            } catch (RemoteException e) {
                AdsUtil.logError("", e);
                priceText = null;
            }
            priceView.setText(priceText);
        }
        String store;
        try {
            store = adMapper.mapper.getStore();
        } catch (RemoteException e) {
            AdsUtil.logError("", e);
            store = null;
        }
        if (store == null) {
            adView.getStoreView().setVisibility(View.INVISIBLE);
        } else {
            adView.getStoreView().setVisibility(View.VISIBLE);
            TextView storeView = (TextView) adView.getStoreView();
            String storeText;
            try {
                storeText = adMapper.mapper.getStore();
            } catch (RemoteException e) {
                AdsUtil.logError("", e);
                storeText = null;
            }
            storeView.setText(storeText);
        }
        // getRating is read twice; a non-null value is narrowed to float for the RatingBar.
        if (adMapper.getRating() == null) {
            adView.getStarRatingView().setVisibility(View.INVISIBLE);
        } else {
            ((RatingBar) adView.getStarRatingView()).setRating(adMapper.getRating().floatValue());
            adView.getStarRatingView().setVisibility(View.VISIBLE);
        }
        String advertiser;
        try {
            advertiser = adMapper.mapper.getAdvertiser();
        } catch (RemoteException e) {
            AdsUtil.logError("", e);
            advertiser = null;
        }
        if (advertiser == null) {
            adView.getAdvertiserView().setVisibility(View.INVISIBLE);
        } else {
            // Unlike the other text assets, the advertiser text is set before the view is made
            // visible.
            TextView advertiserView = (TextView) adView.getAdvertiserView();
            String advertiserText = null;
            try {
                advertiserText = adMapper.mapper.getAdvertiser();
            } catch (RemoteException e) {
                AdsUtil.logError("", e);
            }
            advertiserView.setText(advertiserText);
            adView.getAdvertiserView().setVisibility(View.VISIBLE);
        }
        // Binds the mapper to the view only after every asset has been filled.
        adView.setNativeAd(adMapper);
        MediaContent mediaContent = (MediaContent) adMapper.getMediaContent();
        // A null media content throws here, before the view is attached; a non-MediaContent value
        // fails at the cast.
        Objects.requireNonNull(mediaContent);
        try {
            // Copies the source's video controller into the content's VideoController when there
            // is one. A RemoteException is only logged, and the ad is still shown.
            if (mediaContent.videoSource.getVideoController() != null) {
                mediaContent.controller.setVideoController(mediaContent.videoSource.getVideoController());
            }
        } catch (RemoteException e2) {
            AdsUtil.logError("Exception occurred while getting video controller", e2);
        }
        VideoController videoController = mediaContent.controller;
        boolean hasVideo = true;
        // The inner controller is read under its lock, and end-of-video callbacks are installed
        // only when it is set.
        synchronized (videoController.lock) {
            if (videoController.videoController == null) {
                hasVideo = false;
            }
        }
        if (hasVideo) {
            videoController.setVideoLifecycleCallbacks(new VideoEndListener());
        } else {
            Log.e("GoogleAd", "populateNativeAdView: Ad does not contain a video asset.");
        }
        // Clearing the container first leaves exactly this ad's view in it; otherwise each loaded
        // ad would be added beside the previous one.
        nativeAd.removeAllViews();
        nativeAd.addView(adView);
    }
}
