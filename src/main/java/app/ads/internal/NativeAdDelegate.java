/*
 * Wraps a NativeAd by copying its remote data into local fields at construction. Images become
 * CachedAdImage entries, mute reasons become MuteReasonWrapper entries, and the single main image
 * is cached. Each remote read has its own try block, so a RemoteException in one is only logged.
 * That part stays empty or null while the later reads still run.
 */
package app.ads.internal;

import android.os.IBinder;
import android.os.IInterface;
import android.os.RemoteException;

import java.util.ArrayList;
import java.util.List;

import app.ads.view.AdSlotHolder;
import app.ads.view.NativeAdImage;
import app.ads2.VideoController;

import ads.util.AdsUtil;

public final class NativeAdDelegate extends AdSlotHolder {
  public final NativeAd nativeAd;
  public final CachedAdImage mainImage;
  public final VideoController mediaContent = new VideoController();
  public final List<Object> mediaImages = new ArrayList();
  public final List<NativeAdImage> images = new ArrayList();

  public NativeAdDelegate(NativeAd delegate) {
    this.nativeAd = delegate;
    CachedAdImage cachedAdImage = null;
    try {
      List images = delegate.getImages();
      if (images != null) {
        // Only IBinder elements are used. A same-process interface is taken directly, a remote one
        // is wrapped in a NativeAdImageProxy, and non-binder elements are skipped.
        for (Object obj : images) {
          ImageInterface proxy;
          if (obj instanceof IBinder) {
            IBinder iBinder = (IBinder) obj;
            if (iBinder == null) {
              proxy = null;
            } else {
              IInterface queryLocalInterface = iBinder.queryLocalInterface("com.google.android.gms.ads.internal.formats.client.INativeAdImage");
              if (queryLocalInterface instanceof ImageInterface) {
                proxy = (ImageInterface) queryLocalInterface;
              } else {
                proxy = new NativeAdImageProxy(iBinder);
              }
            }
          } else {
            proxy = null;
          }
          if (proxy != null) {
            this.images.add(new CachedAdImage(proxy));
          }
        }
      }
    } catch (RemoteException e) {
      AdsUtil.logError("", e);
    }
    try {
      // The mute reasons are kept in the mediaImages list. Non-binder elements, and binders for
      // which asInterface returns null, are skipped.
      List mediaImages = delegate.getMuteReasons();
      if (mediaImages != null) {
        for (Object obj2 : mediaImages) {
          MuteThisAdReason muteThisAdReason = null;
          if (obj2 instanceof IBinder) {
            muteThisAdReason = MuteThisAdReason2.asInterface((IBinder) obj2);
          }
          if (muteThisAdReason != null) {
            this.mediaImages.add(new MuteReasonWrapper(muteThisAdReason));
          }
        }
      }
    } catch (RemoteException e2) {
      AdsUtil.logError("", e2);
    }
    try {
      ImageInterface imageInterface = delegate.getImage();
      if (imageInterface != null) {
        cachedAdImage = new CachedAdImage(imageInterface);
      }
    } catch (RemoteException e3) {
      AdsUtil.logError("", e3);
    }
    // Assigned once after the try, so mainImage is null when getImage returns null or throws.
    this.mainImage = cachedAdImage;
    try {
      // The media content is wrapped in a MediaContentProxy only when present, and a
      // RemoteException from either call is logged.
      if (delegate.getMediaContent() != null) {
        new MediaContentProxy(delegate.getMediaContent().asBinder());
      }
    } catch (RemoteException e4) {
      AdsUtil.logError("", e4);
    }
  }
}
