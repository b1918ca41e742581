/*
 * Adapts a remote NativeAd into local wrappers at construction time. Image binders become
 * RemoteDrawableHolder entries, mute reason binders become MuteReasonWrapper entries, and the main
 * image becomes callback. Each remote query is wrapped separately, so a RemoteException is logged
 * and only that part is skipped. Media content and star rating are fetched on demand by the two
 * getters, which return null when the value is absent or the call fails.
 */
package app.ads.internal;

import android.os.IBinder;
import android.os.RemoteException;

import java.util.ArrayList;
import java.util.List;
import app.ads2.AdValidator;
import app.ads2.nativead.RemoteCallbackStub;
import ads.util.AdsUtil;

public final class RemoteSessionAdapter extends RemoteCallbackStub {
    public final NativeAd remote;
    /**
     * Image holders built in the constructor, in the order the remote returned them.
     */
    public final List<RemoteCallbackStub.Listener> callbacks = new ArrayList<>();
    public final List<Object> wrappers = new ArrayList<>();
    public final RemoteDrawableHolder callback;

    public RemoteSessionAdapter(NativeAd remote) {
        this.remote = remote;

        try {
            List images = remote.getImages();
            if (images != null) {
                for (Object obj : images) {
                    ImageInterface image;
                    // Elements that are not binders, or whose binder converts to null, are skipped
                    // rather than failing the whole list.
                    if (obj instanceof IBinder) {
                        image = NativeAdImage.asInterface((IBinder) obj);
                    } else {
                        image = null;
                    }

                    if (image != null) {
                        callbacks.add(new RemoteDrawableHolder(image));
                    }
                }
            }
        } catch (RemoteException re) {
            AdsUtil.logError("", re);
        }

        try {
            List reasons = remote.getMuteReasons();
            if (reasons != null) {
                for (Object obj : reasons) {
                    MuteThisAdReason reason;
                    if (obj instanceof IBinder) {
                        reason = MuteThisAdReason2.asInterface((IBinder) obj);
                    } else {
                        reason = null;
                    }

                    if (reason != null) {
                        wrappers.add(new MuteReasonWrapper(reason));
                    }
                }
            }
        } catch (RemoteException re) {
            AdsUtil.logError("", re);
        }

        RemoteDrawableHolder cb;

        try {
            ImageInterface icon = remote.getImage();
            if (icon != null) {
                cb = new RemoteDrawableHolder(icon);
            } else {
                cb = null;
            }
        } catch (RemoteException re) {
            AdsUtil.logError("", re);
            cb = null;
        }

        // Null when the remote has no main image or the query failed.
        callback = cb;

        try {
            if (remote.getAttributionInfo() != null) {
                new ServiceConnections(remote.getAttributionInfo());
            }
        } catch (RemoteException re) {
            AdsUtil.logError("", re);
        }
    }

    public final AdValidator getDefaultCallback() {
        try {
            // Queries the remote twice, once to test and once to wrap; a RemoteException from
            // either call returns null.
            if (remote.getMediaContent() != null) {
                return new MediaContent(remote.getMediaContent());
            } else {
                return null;
            }
        } catch (RemoteException re) {
            AdsUtil.logError("", re);
            return null;
        }
    }

    public final Double getTimeOffset() {
        try {
            double val = remote.getStarRating();
            // A value of -1 from the remote means no rating and maps to null; any other value is
            // boxed, so 4.5 returns 4.5.
            if (val != -1) {
                return val;
            } else {
                return null;
            }
        } catch (RemoteException re) {
            AdsUtil.logError("", re);
            return null;
        }
    }
}
