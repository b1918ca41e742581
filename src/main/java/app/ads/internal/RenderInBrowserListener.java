/*
 * Event receiver that moves a state machine between states 1 and 2 according to the
 * render_in_browser event parameter.
 */
package app.ads.internal;

import android.text.TextUtils;

import java.util.Map;

/**
 * Updates the render-in-browser state from the "render_in_browser" event parameter.
 */
public final class RenderInBrowserListener implements EventReceiver {

  public final StateMachine renderer;

  public RenderInBrowserListener(StateMachine renderer) {
    this.renderer = renderer;
  }

  @Override
  public final void receive(Map<String, String> map) {
    String renderInBrowserSettingStateString = map.get("render_in_browser");

    // A missing or empty parameter leaves the state unchanged.
    if (!TextUtils.isEmpty(renderInBrowserSettingStateString)) {
      try {
        // Boolean.parseBoolean is true only for "true" in any letter case, so a value such as
        // "yes" takes the 2-to-1 branch.
        if (Boolean.parseBoolean(renderInBrowserSettingStateString)) {
          renderer.transition(1, 2);
        } else {
          renderer.transition(2, 1);
        }
      } catch (Exception e) {
        throw new IllegalStateException("Invalid render_in_browser state");
      }
    }
  }
}
