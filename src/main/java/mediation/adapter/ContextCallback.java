/*
 * Callback that receives a Context through onContextReady.
 */
package mediation.adapter;

import android.content.Context;

import androidx.annotation.RecentlyNonNull;

public interface ContextCallback {
    void onContextReady(@RecentlyNonNull Context context);
}
