package com.daasuu.bl;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * Stand-in for the bubble library's BubbleLayout: a FrameLayout whose padding leaves room for the
 * bubble's arrow on one side and for its stroke (the stand-in draws only its background).
 */
public class BubbleLayout extends FrameLayout {
    /** The arrow's side. */
    public ArrowDirection arrowDirection = ArrowDirection.LEFT;
    /** The arrow's width and height, in pixels. */
    public float arrowWidth;
    public float arrowHeight;
    /** The stroke width, in pixels (0: no border). */
    public float strokeWidth;

    public BubbleLayout(Context context, AttributeSet attrs) {
        // Bubble XML attributes are ignored here, though the library reads the arrow's size and
        // side and the stroke from them.
        super(context, attrs);
        float density = context.getResources().getDisplayMetrics().density;
        arrowWidth = 8 * density;
        arrowHeight = 8 * density;
        initPadding();
    }

    public ArrowDirection getArrowDirection() {
        return arrowDirection;
    }

    public float getArrowWidth() {
        return arrowWidth;
    }

    public float getStrokeWidth() {
        return strokeWidth;
    }

    /** Adds the arrow's room on its side, and the stroke on every side, to the padding. */
    public void initPadding() {
        int left = getPaddingLeft();
        int right = getPaddingRight();
        int top = getPaddingTop();
        int bottom = getPaddingBottom();
        switch (arrowDirection) {
            case LEFT:
            case LEFT_CENTER:
                left += (int) arrowWidth;
                break;
            case RIGHT:
            case RIGHT_CENTER:
                right += (int) arrowWidth;
                break;
            case TOP:
            case TOP_CENTER:
                top += (int) arrowHeight;
                break;
            default:
                bottom += (int) arrowHeight;
                break;
        }
        int stroke = (int) strokeWidth;
        setPadding(left + stroke, top + stroke, right + stroke, bottom + stroke);
    }
}
