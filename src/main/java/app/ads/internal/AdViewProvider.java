/*
 * Abstract ad view supplier built on a ServiceBundle handed to ServiceInitializer; subclasses
 * provide the view, its primary and fallback sizes, height, content controller, binding into a
 * container and teardown.
 */
package app.ads.internal;

import android.view.View;
import android.view.ViewGroup;

/** Base for classes that supply an ad view. */
public abstract class AdViewProvider extends ServiceInitializer {
  public AdViewProvider(ServiceBundle bundle) {
    super(bundle);
  }

  public abstract AdSizeSpec getAdSize();

  public abstract AdSizeSpec getFallbackAdSize();

  public abstract View getAdView();

  public abstract int getAdHeight();

  public abstract void destroyAd();

  public abstract IVideoController getAdContent();

  public abstract void bindAdView(ViewGroup v, AdExtrasParcel extras);
}
