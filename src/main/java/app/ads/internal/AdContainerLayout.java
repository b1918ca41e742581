/*
 * Wraps one child view in a full-size frame that reports each intercepted touch to an AdTask
 * without consuming it, and destroys AdWebView children once removeAllViews has detached them.
 */
package app.ads.internal;

import android.content.Context;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;

import java.util.ArrayList;

import ads.dialog.AdTask;

public final class AdContainerLayout extends FrameLayout {

  public final AdTask touchInterceptor;

  public AdContainerLayout(Context context, View child, AdTask touchInterceptor) {
    super(context);
    setLayoutParams(new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT,
        FrameLayout.LayoutParams.MATCH_PARENT));
    addView(child);
    this.touchInterceptor = touchInterceptor;
  }

  @Override
  public final boolean onInterceptTouchEvent(MotionEvent event) {
    // Returning false after notifying the interceptor lets the touch carry on to the child, so the
    // AdTask only observes events.
    touchInterceptor.handleTouch(event);
    return false;
  }

  @Override
  public final void removeAllViews() {
    ArrayList<AdWebView> webViews = new ArrayList<>();
    for (int i = 0; i < getChildCount(); i++) {
      View child = getChildAt(i);
      if (child != null && child instanceof AdWebView) {
        webViews.add((AdWebView) child);
      }
    }
    // Web views are collected first because getChildAt finds nothing after removal; destroy is
    // called only once they are detached.
    super.removeAllViews();
    for (int i = 0; i < webViews.size(); i++) {
      webViews.get(i).destroy();
    }
  }

}
