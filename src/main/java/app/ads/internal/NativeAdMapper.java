package app.ads.internal;

import android.os.RemoteException;

import ads.util.AdLog;
import app.ads2.nativead.NativeAdHolderBase;

/** The app's native ad over the SDK's native ad binder: its icon, rating and media content. */
public final class NativeAdMapper extends NativeAdHolderBase {

    public final NativeAd mapper;
    /** The icon, read once; null when the ad has none. */
    public final CachedAdImage icon;
    private MediaContent mediaContent;

    public NativeAdMapper(NativeAd mapper) {
        this.mapper = mapper;
        // The icon is read once, here; a binder failure is logged and leaves the icon null.
        CachedAdImage image = null;
        try {
            ImageInterface source = mapper.getImage();
            if (source != null) {
                image = new CachedAdImage(source);
            }
        } catch (RemoteException e) {
            AdLog.logError("", e);
        }
        this.icon = image;
    }

    /** The star rating, or null when the ad gives none (-1). */
    public final Double getRating() {
        try {
            double rating = mapper.getStarRating();
            // -1 is the sentinel for no rating and is compared exactly.
            return rating == -1.0 ? null : rating;
        } catch (RemoteException e) {
            AdLog.logError("", e);
            return null;
        }
    }

    /** The ad's media content (made once), or null when the ad has none. */
    public final synchronized MediaContent getMediaContent() {
        // Synchronized, so concurrent callers share one instance; when the ad has none or the call
        // fails, the field stays null and the next call asks again.
        if (mediaContent == null) {
            try {
                MediaContentListener source = mapper.getMediaContent();
                if (source != null) {
                    mediaContent = new MediaContent(source);
                }
            } catch (RemoteException e) {
                AdLog.logError("", e);
            }
        }
        return mediaContent;
    }
}
