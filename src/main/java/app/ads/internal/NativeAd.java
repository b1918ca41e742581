package app.ads.internal;

import android.os.IInterface;

import app.lib.ads.sdk.dynamic.WrapperHandle;

import java.util.List;

public interface NativeAd extends IInterface {
    ImageInterface getImage();

    List getImages();

    String getHeadline();

    String getBody();

    String getCallToAction();

    String getAdvertiser();

    String getStore();

    String getPrice();

    double getStarRating();

    List getAttributions();

    void recordImpression();

    NativeAdExtra getExtra();

    WrapperHandle getViewWrapper();

    WrapperHandle getMediaViewWrapper();

    MediaContentListener getMediaContentListener();

    VideoController getVideoController();
}
