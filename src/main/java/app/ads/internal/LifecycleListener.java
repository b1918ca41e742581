/*
 * Callbacks for start, stop and destroy, each given a Context.
 */
package app.ads.internal;

import android.content.Context;

public interface LifecycleListener {
    void onStart(Context context);

    void onStop(Context context);

    void onDestroy(Context context);
}
