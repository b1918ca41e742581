/*
 * Callback that receives a Context through its one onContextAttached method.
 */
package mediation.adapter;

import android.content.Context;

import androidx.annotation.RecentlyNonNull;

public interface ContextCallbackC {
    void onContextAttached(@RecentlyNonNull Context context);
}
