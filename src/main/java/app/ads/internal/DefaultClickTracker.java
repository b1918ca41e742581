/*
 * Touch counts are updated under the object's lock. On each signal request, the counters, last
 * coordinates, version, test flag, an optional unit id and the view size are put into JSON. The
 * JSON is then encoded as URL-safe Base64 with no line wrapping. Query, click and native signals
 * differ only in the kind field, whether a unit id is added, and which view is used.
 */
package app.ads.internal;

import android.app.Activity;
import android.content.Context;
import android.util.Base64;
import android.view.MotionEvent;
import android.view.View;

import org.json.JSONException;
import org.json.JSONObject;

import ads.signals.ClickTracker;

/**
 * Stand-in for the SDK's built-in click-signal engine: it counts the touches it is shown and encodes them, with
 * the view's size and the SDK version, as the signal string (Base64 of a small JSON object).
 */
public class DefaultClickTracker implements ClickTracker {
    /** Times the engine was set up in this process. */
    public static int initValue;

    public final Context context;
    public final String versionName;
    public final boolean isTest;
    public View view;
    public int downCount;
    public int upCount;
    public int moveCount;
    public int cancelCount;
    public float lastX;
    public float lastY;

    public DefaultClickTracker(Context context, String versionName, boolean isTest) {
        this.context = context;
        this.versionName = versionName;
        this.isTest = isTest;
    }

    @Override
    public String generateSignals(Context context, View view, Activity activity) {
        // A query signal carries no unit id; the given view is used, or the stored one when it is
        // null.
        return encode("query", null, view);
    }

    @Override
    public String generateSignalsWithoutActivity(Context context, String adUnitId, View view) {
        // Without an activity the click signal is the same as with one.
        return encode("click", adUnitId, view);
    }

    @Override
    public String generateClickSignals(Context context, String adUnitId, View view, Activity activity) {
        return encode("click", adUnitId, view);
    }

    @Override
    public synchronized void setView(View view) {
        this.view = view;
    }

    @Override
    public String getNativeSignal(Context context) {
        // No view is passed, so the size comes from the view set through setView, if there is one.
        return encode("native", null, null);
    }

    @Override
    public synchronized void trackTouch(MotionEvent event) {
        // Coordinates are truncated to whole pixels.
        recordTouch(event.getAction(), (int) event.getX(), (int) event.getY());
    }

    @Override
    public synchronized void recordTouch(int action, int x, int y) {
        // ACTION_MASK drops the pointer-index bits. Pointer-down and pointer-up (5 and 6) then
        // fall to the default case along with any other action.
        switch (action & MotionEvent.ACTION_MASK) {
            case MotionEvent.ACTION_DOWN:
                downCount++;
                break;
            case MotionEvent.ACTION_UP:
                upCount++;
                break;
            case MotionEvent.ACTION_MOVE:
                moveCount++;
                break;
            case MotionEvent.ACTION_CANCEL:
                cancelCount++;
                break;
            default:
                // Returning here leaves both the counters and the last position unchanged for
                // actions that are not counted.
                return;
        }
        lastX = x;
        lastY = y;
    }

    public synchronized String encode(String kind, String adUnitId, View target) {
        // An explicit target wins over the stored view.
        View v = target != null ? target : view;
        JSONObject json = new JSONObject();
        try {
            json.put("kind", kind);
            json.put("sdk", versionName);
            json.put("test", isTest);
            if (adUnitId != null) {
                json.put("unit", adUnitId);
            }
            json.put("down", downCount).put("up", upCount).put("move", moveCount).put("cancel", cancelCount);
            // The float coordinates are widened to double to use JSONObject's put(String, double).
            json.put("x", (double) lastX).put("y", (double) lastY);
            if (v != null) {
                json.put("w", v.getWidth()).put("h", v.getHeight());
            }
        } catch (JSONException e) {
            // When the JSON cannot be built, the signal is the empty string.
            return "";
        }
        // URL_SAFE writes '-' and '_' in place of '+' and '/', and NO_WRAP keeps the result on one
        // line.
        return Base64.encodeToString(json.toString().getBytes(), Base64.NO_WRAP | Base64.URL_SAFE);
    }
}
