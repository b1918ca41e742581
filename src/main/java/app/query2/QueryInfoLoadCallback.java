/*
 * Result callback for QueryInfo.generate, which calls onFailure with a message itself on internal
 * errors.
 */
package app.query2;

import androidx.annotation.RecentlyNonNull;

public abstract class QueryInfoLoadCallback {
    public abstract void onFailure(@RecentlyNonNull String message);

    public abstract void onSuccess(@RecentlyNonNull QueryInfo queryInfo);
}
