/*
 * Records touch events and returns click signals and general signals as JSON objects.
 */
package app.ads.internal;

import android.view.MotionEvent;

import org.json.JSONObject;

public interface SignalCollector {
   JSONObject getClickSignals();

   JSONObject getSignals();

   void recordTouch(MotionEvent event);

   void clear();
}
