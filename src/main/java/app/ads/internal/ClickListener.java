/*
 * Click handler that calls close(true) on the overlay controller it holds.
 */
package app.ads.internal;

import android.view.View;

public final class ClickListener implements android.view.View.OnClickListener {
  public final OverlayController controller;

  public ClickListener(OverlayController controller) {
    this.controller = controller;
  }

  @Override
  public final void onClick(View view) {
    this.controller.close(true);
  }
}
