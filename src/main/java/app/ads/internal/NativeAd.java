/*
 * Binder interface for reading a native ad's assets: its text fields, star rating, main image and
 * image list, mute reasons, attribution, media and icon wrappers, media content and video
 * controller. It also offers destroy to release the ad. Every method declares RemoteException,
 * because a call may cross a process boundary, so callers must handle that failure on each read.
 */
package app.ads.internal;

import android.os.IInterface;
import android.os.RemoteException;

import app.ads.dynamic.IObjectWrapper;

import java.util.List;

/** Binder interface of a unified native ad (IUnifiedNativeAd); UnifiedNativeAdProxy is its proxy. */
public interface NativeAd extends IInterface {
    ImageInterface getImage() throws RemoteException;

    /**
     * Returns a raw List that declares no element type, so callers cast each entry.
     */
    List getImages() throws RemoteException;

    String getHeadline() throws RemoteException;

    String getBody() throws RemoteException;

    String getCallToAction() throws RemoteException;

    String getAdvertiser() throws RemoteException;

    String getStore() throws RemoteException;

    String getPrice() throws RemoteException;

    double getStarRating() throws RemoteException;

    /**
     * Also a raw List, so its entries need a cast as well.
     */
    List getMuteReasons() throws RemoteException;

    void destroy() throws RemoteException;

    AttributionInfoInterface getAttributionInfo() throws RemoteException;

    IObjectWrapper getMediaWrapper() throws RemoteException;

    IObjectWrapper getIconWrapper() throws RemoteException;

    MediaContentListener getMediaContent() throws RemoteException;

    IVideoController getVideoController() throws RemoteException;
}
