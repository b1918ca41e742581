package app.lib.mobile.sdk.ads.util;

import android.content.Context;
import android.view.View;

import java.lang.ref.WeakReference;
import java.util.Map;

import org.json.JSONObject;

/**
 * The view signals of a native ad that app.query.SignalProvider sends with a custom-rendered
 * click or impression; no file of the project shows which values each signal holds, so each
 * comes out empty.
 */
public final class AdLog {
    /**
     * Each signal is a new, empty object, so a caller can add to it without touching another
     * caller's; every argument is ignored.
     */
    public static JSONObject assetViewSignal(Context context, Map<String, WeakReference<View>> clickableViews,
            Map<String, WeakReference<View>> nonClickableViews, View adView) {
        return new JSONObject();
    }

    public static JSONObject adViewSignal(Context context, View adView) {
        return new JSONObject();
    }

    public static JSONObject scrollViewSignal(View adView) {
        return new JSONObject();
    }

    public static JSONObject lockScreenSignal(Context context, View adView) {
        return new JSONObject();
    }

    public static JSONObject clickSignal(Object clickSource, Context context, View clickView, Object clickData) {
        return new JSONObject();
    }
}
