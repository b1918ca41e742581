package app.ads.internal;

import android.os.Bundle;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

import app.ads.dynamic.IObjectWrapper;
import app.ads.dynamic.ObjectWrapper;
import util.collection.IndexedMap;

/**
 * The assets of a loaded native ad (format, texts, images, icon, rating, web views, video
 * controller, custom template assets, OMID session); readers and the destroyer lock on it.
 */
public final class AdLoader4 {
    public int format;
    public IVideoController videoController;
    public VideoControllerImpl videoControllerImpl;
    /**
     * Starts empty rather than null; fromConfig replaces it with the mapper's list.
     */
    public List<Object> images = new ArrayList<>();
    public String headline;
    public String body;
    public String callToAction;
    public String advertiser;
    public String store;
    public String price;
    public ImageInterface icon;
    public Double starRating;
    public Bundle extras;
    public View adChoicesView;
    public View mediaView;
    public View cachedView;
    public Object mediaContent;
    /** The media content's aspect ratio when the ad response gives one, else 0. */
    public float aspectRatio;
    public AdWebView webView;
    public AdWebView videoWebView;
    public AdWebView mediaWebView;
    public IObjectWrapper omidSession;
    public String customTemplateId;
    /** Whether the native ad may be rendered through its own web view (NativeCustomTemplateAdStub's code 12). */
    public boolean enabled;
    /**
     * Keyed by asset name; getStringAsset reads textAssets under this object's lock.
     */
    public final IndexedMap<String, NativeAdImage> imageAssets = new IndexedMap<>();
    public final IndexedMap<String, String> textAssets = new IndexedMap<>();

    public final synchronized int getFormat() {
        return format;
    }

    public final synchronized IVideoController getVideoController() {
        return videoController;
    }

    public final synchronized VideoControllerImpl getVideoControllerImpl() {
        return videoControllerImpl;
    }

    public final synchronized List<Object> getImages() {
        return images;
    }

    public final synchronized String getHeadline() {
        return headline;
    }

    public final synchronized String getBody() {
        return body;
    }

    public final synchronized String getCallToAction() {
        return callToAction;
    }

    public final synchronized String getAdvertiser() {
        return advertiser;
    }

    /**
     * The bundle is created on first use, so callers never get null, and the same bundle comes
     * back each time, so changes to it are kept.
     */
    public final synchronized Bundle getExtras() {
        if (extras == null) {
            extras = new Bundle();
        }
        return extras;
    }

    public final synchronized View getMediaView() {
        return mediaView;
    }

    public final synchronized AdWebView getWebView() {
        return webView;
    }

    public final synchronized AdWebView getVideoWebView() {
        return videoWebView;
    }

    public final synchronized IObjectWrapper getOmidSession() {
        return omidSession;
    }

    public final synchronized boolean isEnabled() {
        return enabled;
    }

    public final synchronized String getCustomTemplateId() {
        return customTemplateId;
    }

    /** A custom text asset by name, or null. */
    public final synchronized String getStringAsset(String name) {
        return textAssets.get(name);
    }

    /** Hands out the cached view once; later calls get null until a view is cached again. */
    public final synchronized View takeView() {
        // Reading and clearing under one lock means two callers can never both receive the same
        // view.
        View view = cachedView;
        cachedView = null;
        return view;
    }

    /** The first image asset that is a native ad image, or null (MediaContentImpl's aspect ratio). */
    public final synchronized ImageInterface getImage() {
        // The list holds mixed objects; entries that are not ImageInterface are passed over.
        for (Object image : images) {
            if (image instanceof ImageInterface) {
                return (ImageInterface) image;
            }
        }
        return null;
    }

    /**
     * The assets of the unified native ad that an RTB adapter's mapper holds (format 6, unified);
     * null when the mapper's process has gone away.
     */
    public static AdLoader4 fromConfig(UnifiedNativeAdMapper mapper) {
        // If any remote call fails, the whole object is discarded, so callers never see a
        // half-filled one.
        try {
            AdLoader4 assets = new AdLoader4();
            assets.format = 6;
            assets.videoController = mapper.getVideoController();
            assets.headline = mapper.getHeadline();
            assets.images = mapper.getImages();
            assets.body = mapper.getBody();
            assets.icon = mapper.getLogo();
            assets.callToAction = mapper.getCallToAction();
            assets.advertiser = mapper.getAdvertiser();
            assets.starRating = mapper.getStarRating();
            assets.store = mapper.getStore();
            assets.extras = mapper.getExtras();
            // The mapper's views arrive wrapped; they are unwrapped and cast to View here.
            assets.adChoicesView = (View) ObjectWrapper.unwrap(mapper.getAdChoicesView());
            assets.mediaView = (View) ObjectWrapper.unwrap(mapper.getMediaView());
            assets.aspectRatio = mapper.getMediaContentAspectRatio();
            return assets;
        } catch (android.os.RemoteException e) {
            ads.util.AdsUtil.logWarning("Failed to get native ad assets from the unified ad mapper", e);
            return null;
        }
    }
}
