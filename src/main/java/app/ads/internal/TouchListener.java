/*
 * On every touch it marks the owner's clickHandler as touched and returns false, so the event is
 * not consumed and the view still handles it.
 */
package app.ads.internal;

import android.view.MotionEvent;
import android.view.View;

public final class TouchListener implements View.OnTouchListener {

    public final AdViewBinder owner;

    public TouchListener(AdViewBinder adViewBinder) {
        this.owner = adViewBinder;
    }

    @Override
    public final boolean onTouch(View v, MotionEvent event) {
        this.owner.clickHandler.touched = true;
        return false;
    }
}
