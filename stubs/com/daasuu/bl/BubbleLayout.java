package com.daasuu.bl;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import r.u.q.q_2;

/**
 * Stand-in for the bubble library's BubbleLayout: a FrameLayout whose padding leaves room for the
 * bubble's arrow on one side and for its stroke (the stand-in draws only its background).
 */
public class BubbleLayout extends FrameLayout {
    /** The arrow's side. */
    public q_2 new_ = q_2.LEFT;
    /** The arrow's width and height, in pixels. */
    public float case_;
    public float goto_;
    /** The stroke width, in pixels (0: no border). */
    public float catch_;

    public BubbleLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = context.getResources().getDisplayMetrics().density;
        case_ = 8 * density;
        goto_ = 8 * density;
        if__2();
    }

    public q_2 getArrowDirection() {
        return new_;
    }

    public float getArrowWidth() {
        return case_;
    }

    public float getStrokeWidth() {
        return catch_;
    }

    /** Adds the arrow's room on its side, and the stroke on every side, to the padding. */
    public void if__2() {
        int left = getPaddingLeft();
        int right = getPaddingRight();
        int top = getPaddingTop();
        int bottom = getPaddingBottom();
        switch (new_) {
            case LEFT:
            case LEFT_CENTER:
                left += (int) case_;
                break;
            case RIGHT:
            case RIGHT_CENTER:
                right += (int) case_;
                break;
            case TOP:
            case TOP_CENTER:
                top += (int) goto_;
                break;
            default:
                bottom += (int) goto_;
                break;
        }
        int stroke = (int) catch_;
        setPadding(left + stroke, top + stroke, right + stroke, bottom + stroke);
    }
}
