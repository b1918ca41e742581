package com.crystal.crystalrangeseekbar.widgets;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import app.marker.Marker;
import app.marker.Tag;

/**
 * Stand-in for the range seek bar library's CrystalRangeSeekbar: two thumbs on a track choose a
 * range of whole numbers; the change listener hears every move, the final-value listener the value
 * at release. Values go to the listeners as Long.
 */
public class CrystalRangeSeekbar extends View {
    /** Where the lower thumb goes at {@link #apply()}. */
    public long minStartValue;
    /** The lowest value a thumb can take. */
    public long absoluteMinValue;
    /** Where the upper thumb goes at {@link #apply()}. */
    public long maxStartValue;
    /** The highest value a thumb can take. */
    public long absoluteMaxValue;
    /** The least distance between the two thumbs. */
    public long gap;

    private long selectedMin;
    private long selectedMax;
    /** The thumb being dragged: -1 none, 0 the lower, 1 the upper. */
    private int pressed = -1;
    private Marker changeListener;
    private Tag finalValueListener;
    private final float radius;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public CrystalRangeSeekbar(Context context, AttributeSet attrs) {
        // XML attributes are not read here, though the library takes its range, gap, colours and
        // thumbs from them. Set the fields in code and call apply().
        super(context, attrs);
        radius = 12 * context.getResources().getDisplayMetrics().density;
    }

    public void setOnRangeSeekbarChangeListener(Marker listener) {
        changeListener = listener;
    }

    public void setOnRangeSeekbarFinalValueListener(Tag listener) {
        finalValueListener = listener;
    }

    /** Applies the values set in the fields: both thumbs go to the range's ends. */
    public void apply() {
        selectedMin = Math.max(minStartValue, absoluteMinValue);
        selectedMax = Math.max(selectedMin, Math.min(maxStartValue, absoluteMaxValue));
        pressed = -1;
        if (changeListener != null) {
            changeListener.onTimeUpdate(selectedMin, selectedMax);
        }
        invalidate();
    }

    private float left() {
        return getPaddingLeft() + radius;
    }

    private float right() {
        return getWidth() - getPaddingRight() - radius;
    }

    private float xOf(long value) {
        return absoluteMaxValue == absoluteMinValue ? left() : left() + (right() - left()) * (value - absoluteMinValue) / (float) (absoluteMaxValue - absoluteMinValue);
    }

    private long valueAt(float x) {
        float fraction = right() <= left() ? 0 : (x - left()) / (right() - left());
        fraction = Math.max(0, Math.min(1, fraction));
        return absoluteMinValue + Math.round(fraction * (absoluteMaxValue - absoluteMinValue));
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!isEnabled() || absoluteMaxValue <= absoluteMinValue) {
            return false;
        }
        float x = event.getX();
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                pressed = Math.abs(x - xOf(selectedMin)) <= Math.abs(x - xOf(selectedMax)) ? 0 : 1;
                if (getParent() != null) {
                    getParent().requestDisallowInterceptTouchEvent(true);
                }
                return true;
            case MotionEvent.ACTION_MOVE:
                move(x);
                return true;
            case MotionEvent.ACTION_UP:
                move(x);
                pressed = -1;
                if (finalValueListener != null) {
                    finalValueListener.onPlaybackProgress(selectedMin, selectedMax);
                }
                return true;
            case MotionEvent.ACTION_CANCEL:
                pressed = -1;
                return true;
            default:
                return false;
        }
    }

    /** Moves the dragged thumb to x, keeping the gap to the other thumb. */
    private void move(float x) {
        if (pressed < 0) {
            return;
        }
        long value = valueAt(x);
        if (pressed == 0) {
            selectedMin = Math.max(absoluteMinValue, Math.min(value, selectedMax - gap));
        } else {
            selectedMax = Math.min(absoluteMaxValue, Math.max(value, selectedMin + gap));
        }
        if (changeListener != null) {
            changeListener.onTimeUpdate(selectedMin, selectedMax);
        }
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int height = (int) Math.ceil(2 * radius) + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec),
                resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float y = getPaddingTop() + (getHeight() - getPaddingTop() - getPaddingBottom()) / 2f;
        paint.setStrokeWidth(radius / 3);
        paint.setColor(0xffcccccc);
        canvas.drawLine(left(), y, right(), y, paint);
        float from = xOf(selectedMin);
        float to = xOf(selectedMax);
        paint.setColor(0xff2196f3);
        canvas.drawLine(from, y, to, y, paint);
        canvas.drawCircle(from, y, radius, paint);
        canvas.drawCircle(to, y, radius, paint);
    }
}
