package ads.signals;

import android.app.Activity;
import android.content.Context;
import android.view.MotionEvent;
import android.view.View;

/**
 * Collects touch and view signals for an ad and turns them into the signal strings that go with
 * ad requests and clicks.
 */
public interface ClickTracker {
    String generateSignals(Context context, View view, Activity activity);

    /**
     * This variant is for callers that hold no Activity.
     */
    String generateSignalsWithoutActivity(Context context, String adUnitId, View view);

    String generateClickSignals(Context context, String adUnitId, View view, Activity activity);

    void setView(View view);

    String getNativeSignal(Context context);

    /**
     * Touches recorded here feed the signal strings returned later.
     */
    void trackTouch(MotionEvent event);

    void recordTouch(int action, int x, int y);
}
