/*
 * Two-state readiness flag, NOT_READY or READY.
 */
package app.init;

import androidx.annotation.RecentlyNonNull;

public enum LoadState {
    @RecentlyNonNull
    NOT_READY,
    @RecentlyNonNull
    READY
}
