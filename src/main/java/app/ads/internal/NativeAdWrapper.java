/*
 * Exposes the fields of an AdViewHolder through the UnifiedNativeAdMapperStub interface. Views and
 * other objects are wrapped in ObjectWrapper so they can pass through that interface. Incoming
 * wrappers are unwrapped and cast back to View or HashMap before they reach the holder. Images are
 * copied into app.ads.internal.NativeAdImage values, and absent values come back as null, an empty
 * list or -1.0. Nothing is cached: each getter reads the holder at call time.
 */
package app.ads.internal;

import android.os.Bundle;
import android.view.View;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Objects;

import app.ads2.VideoController;
import app.ads.view.NativeAdImage;
import mediation.adapter.AdViewHolder;
import app.ads.dynamic.IObjectWrapper;
import app.ads.dynamic.ObjectWrapper;

public final class NativeAdWrapper extends UnifiedNativeAdMapperStub {
  public final AdViewHolder adapter;

  public NativeAdWrapper(AdViewHolder adViewHolder) {
    this.adapter = adViewHolder;
  }

  @Override
  public final IObjectWrapper getMediaView() {
    Object obj = adapter.mediationData;
    // No media data means no wrapper, so callers must handle null.
    if (obj == null) {
      return null;
    } else {
      return new ObjectWrapper<Object>(obj);
    }
  }

  @Override
  public final boolean hasVideoContent() {
    return adapter.overrideImpressionRecording;
  }

  @Override
  public final void trackView(IObjectWrapper iObjectWrapper) {
    adapter.untrackView((View) ObjectWrapper.unwrap(iObjectWrapper));
  }

  @Override
  public final void recordImpression() {
    Objects.requireNonNull(adapter);
  }

  @Override
  public final ImageInterface getLogo() {
    NativeAdImage image = adapter.logo;

    if (image != null) {
      // Copies the five image properties into the internal image type; a missing logo yields null.
      return new app.ads.internal.NativeAdImage(image.getDrawable(), image.getUri(), image.getScale(), image.getImageOrientation(), image.getSampleSize());
    }
    return null;

  }

  @Override
  public final AttributionInfoInterface getVideoControllerOrNull() {
    return null;
  }

  @Override
  public final void untrackView(IObjectWrapper iObjectWrapper) {
    AdViewHolder adViewHolder = adapter;
    View view = (View) ObjectWrapper.unwrap(iObjectWrapper);
    Objects.requireNonNull(adViewHolder);
  }

  @Override
  public final float getAspectRatio() {
    Objects.requireNonNull(adapter);
    return 0.0f;
  }

  @Override
  public final String getAdvertiser() {
    return adapter.advertiser;
  }

  @Override
  public final boolean hasOverlay() {
    return adapter.overrideClickHandling;
  }

  @Override
  public final List getImages() {
    List<NativeAdImage> list = adapter.images;
    // A new list is built on every call, and it is empty rather than null when the holder has no
    // images.
    ArrayList arrayList = new ArrayList<>();
    if (list != null) {
      for (NativeAdImage image : list) {
        arrayList.add(new app.ads.internal.NativeAdImage(image.getDrawable(), image.getUri(), image.getScale(), image.getImageOrientation(), image.getSampleSize()));
      }
    }
    return arrayList;
  }

  @Override
  public final String getBodyText() {
    return adapter.body;
  }

  @Override
  public final String getStore() {
    return adapter.store;
  }

  @Override
  public final double getStarRating() {
    Double d = adapter.starRating;
    if (d != null) {
      return d.doubleValue();
    }
    // -1.0 stands for no rating, because the holder stores a nullable Double.
    return -1.0;
  }

  @Override
  public final String getCallToAction() {
    return adapter.callToAction;
  }

  @Override
  public final IObjectWrapper getAdChoicesView() {
    View view = adapter.iconView;
    if (view == null) {
      return null;
    } else {
      return new ObjectWrapper(view);
    }
  }

  @Override
  public final void mapAndTrackViews(IObjectWrapper iObjectWrapper, IObjectWrapper iObjectWrapper2, IObjectWrapper iObjectWrapper3) {
    // The second and third wrappers must hold HashMaps and the first must hold a View; anything
    // else throws ClassCastException.
    HashMap map = (HashMap) ObjectWrapper.unwrap(iObjectWrapper2);
    HashMap map2 = (HashMap) ObjectWrapper.unwrap(iObjectWrapper3);
    adapter.trackViews((View) ObjectWrapper.unwrap(iObjectWrapper), map, map2);
  }

  @Override
  public final Bundle getExtras() {
    return adapter.extras;
  }

  @Override
  public final IVideoController getVideoController() {
    VideoController vc = adapter.adResponse;
    if (vc != null) {
      // The controller is read under the response's lock, and returning inside the block releases
      // that lock.
      synchronized (vc.lock) {
        return vc.videoController;
      }
    } else {
      return null;
    }
  }

  @Override
  public final String getBody() {
    // Returns the same field as getBodyText.
    return adapter.body;
  }

  @Override
  public final float getScrollFactor() {
    Objects.requireNonNull(adapter);
    return 0.0f;
  }

  @Override
  public final String getHeadline() {
    return adapter.headline;
  }

  @Override
  public final IObjectWrapper getIconView() {
    View view = adapter.mediaView;
    if (view == null) {
      return null;
    } else {
      return new ObjectWrapper(view);
    }
  }

  @Override
  public final float getMediaContentAspectRatio() {
    Objects.requireNonNull(adapter);
    return 0.0f;
  }
}
