package app.ads.internal;

import android.view.View;
import android.widget.FrameLayout;

import java.lang.ref.WeakReference;
import java.util.Map;

/** The publisher's native ad view as InternalNativeAd attaches to it: its views, asset view maps, media container and click tracker. */
public interface NativeAdViewHolder extends AdOverlayView, View.OnTouchListener, View.OnClickListener {
    View getView();

    View getAdRequest();

    FrameLayout getContainer();

    ViewTracker getClickTracker();

    /**
     * Each map holds weak references, so a view can be collected and its reference's get() then
     * returns null. Check for that before using a looked-up view.
     */
    Map<String, WeakReference<View>> getViewMap();

    Map<String, WeakReference<View>> getAdSettings();

    Map<String, WeakReference<View>> getAdListener();

    Map<String, WeakReference<View>> getAssetViews();

    Map<String, WeakReference<View>> getClickableAssets();

    Map<String, WeakReference<View>> getAdData();

    Map<String, WeakReference<View>> getAdOptions();
}
