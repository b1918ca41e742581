/*
 * Interface for objects that expose one Android View through getView.
 */
package app.ads.internal;

import android.view.View;

public interface ViewHolder {
  View getView();
}
