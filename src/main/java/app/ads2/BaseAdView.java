/*
 * Forwards ad unit, size, listener, load and destroy calls to an AdViewController2 that is created
 * with this view and its type. When there is no ad frame child yet, or the child is GONE,
 * measurement reserves the size the controller reports.
 */
package app.ads2;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import app.ads.internal.AdViewController2;

/**
 * A view that shows banner ads of an ad unit and size: the ad frame the ad service gives it is its
 * only child, centred.
 */
public abstract class BaseAdView extends ViewGroup {
    public final AdViewController2 controller;

    public BaseAdView(Context context, int adViewType) {
        super(context);
        this.controller = new AdViewController2(this, adViewType);
    }

    public void setAdUnitId(String adUnitId) {
        controller.setAdUnitId(adUnitId);
    }

    public void setAdSize(ActivityCallbackHolder adSize) {
        controller.setAdSizes(adSize);
    }

    public void setAdListener(AdListener adListener) {
        controller.setAdListener(adListener);
    }

    /** Loads a banner for the request. */
    public void loadAd(AdManager request) {
        controller.loadAd(request.config);
    }

    public void destroy() {
        controller.destroy();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = 0;
        int height = 0;
        View child = getChildCount() > 0 ? getChildAt(0) : null;
        if (child != null && child.getVisibility() != GONE) {
            measureChild(child, widthMeasureSpec, heightMeasureSpec);
            width = child.getMeasuredWidth();
            height = child.getMeasuredHeight();
        } else {
            // With no visible child the view still reserves the ad size. For example, 320x50 at
            // density 2 gives 640x100 pixels. A fluid size gives -1, which the suggested minimums
            // below raise to at least 0.
            ActivityCallbackHolder adSize = controller.getAdSize();
            if (adSize != null) {
                width = adSize.getWidth(getContext());
                height = adSize.getHeight(getContext());
            }
        }
        width = Math.max(width, getSuggestedMinimumWidth());
        height = Math.max(height, getSuggestedMinimumHeight());
        // resolveSize keeps the wanted size within the parent's measure spec, so an EXACTLY or
        // AT_MOST limit wins over the ad size.
        setMeasuredDimension(resolveSize(width, widthMeasureSpec), resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        View child = getChildCount() > 0 ? getChildAt(0) : null;
        if (child != null && child.getVisibility() != GONE) {
            int width = child.getMeasuredWidth();
            int height = child.getMeasuredHeight();
            // Integer halving of the free space centres the child. For example, a view 1080 wide
            // with a 640-wide child gives a left of 220. A child larger than the view gets a
            // negative offset.
            int childLeft = ((right - left) - width) / 2;
            int childTop = ((bottom - top) - height) / 2;
            child.layout(childLeft, childTop, childLeft + width, childTop + height);
        }
    }
}
