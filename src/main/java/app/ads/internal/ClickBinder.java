package app.ads.internal;

import android.view.View;

/** Binds the ad's click handling to its view once the view is attached. */
public interface ClickBinder {
    /**
     * Called with the ad's view once it is attached.
     */
    void bindView(View view);
}
