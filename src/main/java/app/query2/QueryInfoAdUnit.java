/*
 * Deprecated, immutable pairing of a QueryInfo with an ad unit id string, both fixed at
 * construction.
 */
package app.query2;

import androidx.annotation.RecentlyNonNull;

@Deprecated
public class QueryInfoAdUnit {
    public final QueryInfo queryInfo;
    public final String adUnitId;

    public QueryInfoAdUnit(@RecentlyNonNull QueryInfo queryInfo, @RecentlyNonNull String adUnitId) {
        this.queryInfo = queryInfo;
        this.adUnitId = adUnitId;
    }
}
