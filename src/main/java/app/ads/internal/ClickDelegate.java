package app.ads.internal;

import android.view.MotionEvent;
import android.view.View;

import java.lang.ref.WeakReference;
import java.util.Map;

import org.json.JSONObject;

/** The shown native ad's side of a click: the asset views it registered, by asset name, and what it does on a click. */
public interface ClickDelegate {
    /**
     * Asset views by name, held weakly so a registration does not keep a detached view alive.
     */
    Map<String, WeakReference<View>> getViews();

    /**
     * Called with the view that was clicked.
     */
    void onClick(View view);

    /** A touch on the ad (the view may be null). */
    void onTouch(View view, MotionEvent event);

    /** The ad's view signals (what is shown where). */
    JSONObject getSignals();

    /** The ad's click signals (where clicks landed). */
    JSONObject getClickSignals();
}
