package app.ads.view;

import android.content.Context;
import android.widget.RelativeLayout;

/**
 * Plain RelativeLayout subclass that adds no behavior of its own.
 */
@Deprecated
public final class RelativeOverlayLayout extends RelativeLayout {

  /**
   * Instantiate a new view.
   *
   * @param context context from the view is running.
   */
  public RelativeOverlayLayout(Context context) {
    super(context);
  }
}
