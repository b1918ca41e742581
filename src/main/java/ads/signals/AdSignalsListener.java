package ads.signals;

import android.view.View;

/**
 * Told about an ad's clicks and events, and given the view whose signals to track.
 */
public interface AdSignalsListener {
    void notifyAdClicked();

    void notifyAdEvents();

    void trackView(View view);
}
