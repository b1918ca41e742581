/*
 * A ViewGroup that measures its first child and lays it out centered within its own bounds. When
 * that child is absent or GONE, the desired size comes from getAdSize() through the
 * ActivityCallbackHolder's width and height for the current context. If that lookup throws or
 * yields null, the desired size is zero. In every case the result is raised to the suggested
 * minimum and resolved against the parent's spec.
 */
package app.ad.view;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.RecentlyNonNull;
import androidx.annotation.RecentlyNullable;

import app.ads2.ActivityCallbackHolder;
import app.ads2.AdListener;
import ads.util.AdsUtil;

public final class AdView extends ViewGroup {
    @RecentlyNonNull
    public AdListener getAdListener() {
        throw null;
    }

    @RecentlyNullable
    public ActivityCallbackHolder getAdSize() {
        throw null;
    }

    @RecentlyNonNull
    public String getAdUnitId() {
        throw null;
    }

    // Centers the first visible child inside this view.
    @Override
    public void onLayout(boolean changed, int left, int top, int right, int bottom) {
        View childAt = getChildAt(0);
        // Visibility 8 is View.GONE, so an absent or GONE child is not positioned at all.
        if (childAt != null && childAt.getVisibility() != 8) {
            int measuredWidth = childAt.getMeasuredWidth();
            int measuredHeight = childAt.getMeasuredHeight();
            // Offsets are relative to this view, so (right - left) is its width. For example,
            // width 320 and a child of width 300 give childLeft 10. Integer division rounds an odd
            // gap down, which leaves the extra pixel on the right.
            int childLeft = ((right - left) - measuredWidth) / 2;
            int childTop = ((bottom - top) - measuredHeight) / 2;
            childAt.layout(childLeft, childTop, measuredWidth + childLeft, measuredHeight + childTop);
        }
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int height;
        int width;
        ActivityCallbackHolder activityCallbackHolder;
        View childAt = getChildAt(0);
        // A visible child's own measurement, made with this view's specs, decides the desired
        // size.
        if (childAt != null && childAt.getVisibility() != 8) {
            measureChild(childAt, widthMeasureSpec, heightMeasureSpec);
            int measuredWidth = childAt.getMeasuredWidth();
            height = childAt.getMeasuredHeight();
            width = measuredWidth;
        } else {
            // A NullPointerException from getAdSize is logged and treated like a missing size, so
            // measuring still completes.
            try {
                activityCallbackHolder = getAdSize();
            } catch (NullPointerException e) {
                AdsUtil.logError("Unable to retrieve ad size.", e);
                activityCallbackHolder = null;
            }
            if (activityCallbackHolder != null) {
                Context context = getContext();
                width = activityCallbackHolder.getWidth(context);
                height = activityCallbackHolder.getHeight(context);
            } else {
                height = 0;
                width = 0;
            }
        }
        // resolveSize fits each desired size to its spec. For example, a desired width of 320
        // under AT_MOST 300 yields 300, and under EXACTLY 400 it yields 400.
        setMeasuredDimension(View.resolveSize(Math.max(width, getSuggestedMinimumWidth()), widthMeasureSpec), View.resolveSize(Math.max(height, getSuggestedMinimumHeight()), heightMeasureSpec));
    }

    public void setAdListener(@RecentlyNonNull AdListener adListener) {
        throw null;
    }

    public void setAdSize(@RecentlyNonNull ActivityCallbackHolder activityCallbackHolder) {
        throw null;
    }

    public void setAdUnitId(@RecentlyNonNull String adUnitId) {
        throw null;
    }

    protected AdView() {
        super(null);
    }
}
