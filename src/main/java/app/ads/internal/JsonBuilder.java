/*
 * Turns one active view state into a JSON object. The hash code fixed at construction, the
 * timestamp, and the visible and stopped flags are always written. A done reason is written only
 * when set, and geometry only when display data is present. Every rectangle goes through box, so
 * all boxes share one shape.
 */
package app.ads.internal;

import android.graphics.Rect;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Writes an active view state as the JSON the page's active view script reads: time, whether the
 * ad is visible, stopped or gone, and the view's geometry when known.
 */
public final class JsonBuilder {
    public final String hashCode;

    public JsonBuilder(String hashCode) {
        this.hashCode = hashCode;
    }

    public final JSONObject build(PendingRequest state) throws JSONException {
        JSONObject json = new JSONObject();
        json.put("hashCode", this.hashCode);
        json.put("timestamp", state.timestamp);
        json.put("isVisible", state.enabled);
        json.put("isStopped", state.closed);
        // While the state has no name, doneReasonCode is left out entirely rather than written as
        // null.
        if (state.name != null) {
            json.put("doneReasonCode", state.name);
        }
        DisplayState display = state.listener;
        // Without display data, none of the focus, display or box keys are written.
        if (display != null) {
            json.put("windowFocus", display.hasFocus);
            json.put("displayId", display.displayId);
            json.put("isMultiWindow", display.isMultiWindow);
            json.put("isFullscreen", display.isFullscreen);
            json.put("viewBox", box(display.bounds));
            json.put("globalVisibleBox", box(display.visibleBounds));
            json.put("windowVisibleBox", box(display.overscanRect));
            json.put("localVisibleBox", box(display.contentRect));
            json.put("screenBox", box(display.stableBounds));
            JSONArray rects = new JSONArray();
            // A null list still gives an empty visibleRects array, so the key is present whenever
            // display data is.
            if (display.rects != null) {
                for (Rect rect : display.rects) {
                    rects.put(box(rect));
                }
            }
            json.put("visibleRects", rects);
        }
        return json;
    }

    public static JSONObject box(Rect rect) throws JSONException {
        JSONObject json = new JSONObject();
        // A null rect gives an empty object; otherwise Rect(10, 20, 110, 220) becomes top 20,
        // bottom 220, left 10, right 110.
        if (rect != null) {
            json.put("top", rect.top);
            json.put("bottom", rect.bottom);
            json.put("left", rect.left);
            json.put("right", rect.right);
        }
        return json;
    }
}
