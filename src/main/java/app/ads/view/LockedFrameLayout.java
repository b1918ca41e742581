/*
 * FrameLayout whose child, touch and visibility overrides all raise NullPointerException, since
 * throw null throws one. The protected constructor of this final class can only be reached from
 * its own package, and it passes a null Context to FrameLayout.
 */
package app.ads.view;

import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

/**
 * Frame layout whose overridden view methods are stubs that always throw.
 */
@Deprecated
public final class LockedFrameLayout extends FrameLayout {

  protected LockedFrameLayout() {
    super(null);
  }

  @Override
  public final void addView(View child, int index, ViewGroup.LayoutParams params) {
    throw null;
  }

  @Override
  public final void bringChildToFront(View child) {
    throw null;
  }

  @Override
  public final boolean dispatchTouchEvent(MotionEvent event) {
    throw null;
  }

  @Override
  public final void onVisibilityChanged(View changedView, int visibility) {
    throw null;
  }

  @Override
  public final void removeAllViews() {
    throw null;
  }

  @Override
  public final void removeView(View view) {
    throw null;
  }
}
