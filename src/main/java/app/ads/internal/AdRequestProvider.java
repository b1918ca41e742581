/*
 * Declares calls that take an ad's root view plus maps from names to views held by WeakReference,
 * so the maps don't keep views from garbage collection and each reference may come back null;
 * state moves through a Bundle with saveState, restoreState and tryRestore, and tryRestore reports
 * through its boolean result.
 */
package app.ads.internal;

import android.os.Bundle;
import android.view.View;

import java.lang.ref.WeakReference;
import java.util.Map;

/** The native ad's view manager: binds, tracks, clicks and saves the views of a native ad as InternalNativeAd drives it. */
public interface AdRequestProvider {
    void bindAd(View view, Map<String, WeakReference<View>> clickableViews,
            Map<String, WeakReference<View>> nonClickableViews, View.OnTouchListener touchListener,
            View.OnClickListener clickListener);

    void detach(View view, Map<String, WeakReference<View>> views);

    void handleClick(View view, View clickSource, Map<String, WeakReference<View>> clickableViews,
            Map<String, WeakReference<View>> nonClickableViews, boolean shouldTrack);

    void handle(View view, Map<String, WeakReference<View>> clickableViews,
            Map<String, WeakReference<View>> nonClickableViews, boolean flag);

    void trackView(View view, Map<String, WeakReference<View>> clickableViews,
            Map<String, WeakReference<View>> nonClickableViews);

    void startRendering();

    void reset();

    void saveState(Bundle bundle);

    void restoreState(Bundle bundle);

    boolean tryRestore(Bundle bundle);
}
