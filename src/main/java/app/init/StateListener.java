/*
 * Single-method listener that is handed a non-null StateEvent.
 */
package app.init;

import androidx.annotation.RecentlyNonNull;

public interface StateListener {
    void onStateChanged(@RecentlyNonNull StateEvent stateEvent);
}
