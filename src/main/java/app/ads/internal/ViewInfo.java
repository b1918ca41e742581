package app.ads.internal;

import android.view.View;

/**
 * Contains metadata associated with a view, such as its class and a listener.
 */
public final class ViewInfo {
  public final String viewClassName;
  public final String tag;
  public final ViewWrapper viewWrapper;
  public final ViewListener listener;

  public ViewInfo(View view, ViewListener listener, String tag) {
    this.viewWrapper = new ViewWrapper(view);
    // getCanonicalName returns null for anonymous and local view classes.
    this.viewClassName = view.getClass().getCanonicalName();
    this.listener = listener;
    this.tag = tag;
  }
}
