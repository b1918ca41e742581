/*
 * A relative layout that passes intercepted touches to an AdTask built from the unit, slot and
 * format given at construction, unless touchBlocked is set.
 */
package ads.overlay;

import android.content.Context;
import android.view.MotionEvent;
import android.widget.RelativeLayout;

import ads.dialog.AdTask;

public final class TouchBlockingLayout extends RelativeLayout {
    public final AdTask controller;
    public boolean touchBlocked;

    public TouchBlockingLayout(Context context, String unitId, String slotId, String format) {
        super(context);
        this.controller = new AdTask(context);
        this.controller.unitId = unitId;
        this.controller.slotId = slotId;
        this.controller.format = format;
    }

    @Override
    public final boolean onInterceptTouchEvent(MotionEvent motionEvent) {
        // Returning false either way means children still receive every touch; touchBlocked only
        // stops forwarding to the controller.
        if (!this.touchBlocked) {
            this.controller.handleTouch(motionEvent);
            return false;
        }
        return false;
    }
}
