package app.ads.internal;

import android.os.Bundle;
import android.os.IInterface;
import android.os.RemoteException;

import java.util.List;

import app.ads.dynamic.IObjectWrapper;

/**
 * Binder interface of a mediation adapter's native ad mapper (IUnifiedNativeAdMapper), with
 * NativeAdWrapper's names; the transaction code of each call follows UnifiedNativeAdMapperStub.
 */
public interface UnifiedNativeAdMapper extends IInterface {
    /** Code 9: the advertiser. */
    String getAdvertiser() throws RemoteException;

    /** Code 3: the images, as native ad images. */
    List getImages() throws RemoteException;

    /** Code 2: the body. */
    String getBodyText() throws RemoteException;

    /** Code 5. */
    ImageInterface getLogo() throws RemoteException;

    /** Code 7: the headline. */
    String getHeadline() throws RemoteException;

    /** Code 6: the store. */
    String getStore() throws RemoteException;

    /** Code 8: -1 when unknown. */
    double getStarRating() throws RemoteException;

    /** Code 4: the call to action. */
    String getCallToAction() throws RemoteException;

    /** Code 2: the body, as getBodyText; code 10 (the price) has no call here. */
    String getBody() throws RemoteException;

    /** Code 11. */
    IVideoController getVideoController() throws RemoteException;

    /** Code 12. */
    AttributionInfoInterface getVideoControllerOrNull() throws RemoteException;

    /** Code 13. */
    IObjectWrapper getAdChoicesView() throws RemoteException;

    /** Code 14. */
    IObjectWrapper getIconView() throws RemoteException;

    /** Code 15. */
    IObjectWrapper getMediaView() throws RemoteException;

    /** Code 16. */
    Bundle getExtras() throws RemoteException;

    /** Code 17. */
    boolean hasVideoContent() throws RemoteException;

    /** Code 18. */
    boolean hasOverlay() throws RemoteException;

    /** Code 19. */
    void recordImpression() throws RemoteException;

    /** Code 20. */
    void untrackView(IObjectWrapper view) throws RemoteException;

    /** Code 21: the ad view and the maps of asset views it tracks. */
    void mapAndTrackViews(IObjectWrapper view, IObjectWrapper clickableViews, IObjectWrapper nonClickableViews) throws RemoteException;

    /** Code 22. */
    void trackView(IObjectWrapper view) throws RemoteException;

    /** Code 23. */
    float getMediaContentAspectRatio() throws RemoteException;

    /** Code 24. */
    float getScrollFactor() throws RemoteException;

    /** Code 25. */
    float getAspectRatio() throws RemoteException;
}
