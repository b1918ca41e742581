package app.video.widget;

import android.view.MotionEvent;
import android.view.View;

/**
 * Press feedback for a button: the view is dimmed while touched. It never consumes the touch, so
 * the view's click listener still runs.
 */
public class ButtonTouchListener implements View.OnTouchListener {
    /**
     * Alpha while pressed; releasing restores 1, full opacity.
     */
    private static final float PRESSED_ALPHA = 0.5f;

    @Override
    public boolean onTouch(View view, MotionEvent event) {
        // getActionMasked drops the pointer index, so a second finger's events fall to default.
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                view.setAlpha(PRESSED_ALPHA);
                break;
            case MotionEvent.ACTION_UP:
            // Cancel also restores the alpha, so a touch taken over by a parent (a scrolling list)
            // does not leave the button dimmed.
            case MotionEvent.ACTION_CANCEL:
                view.setAlpha(1f);
                break;
            default:
                break;
        }
        return false;
    }
}
