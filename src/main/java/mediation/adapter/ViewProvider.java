/*
 * Supplies a View through its single getView method.
 */
package mediation.adapter;

import android.view.View;

public interface ViewProvider {
    View getView();
}
