/*
 * Callback that writes its query info string into a Bundle under the key query_info.
 */
package app.ads.internal;

import android.os.Bundle;
import android.text.TextUtils;

public final class QueryInfoBundleSetter implements ResultCallback3 {
    public final String queryInfo;

    public QueryInfoBundleSetter(String queryInfo) {
        this.queryInfo = queryInfo;
    }

    @Override
    public final void accept(Object target) {
        Bundle bundle = (Bundle) target;
        // A null or empty string leaves the bundle untouched, so no empty value is written.
        if (TextUtils.isEmpty(this.queryInfo)) {
            return;
        }
        bundle.putString("query_info", this.queryInfo);
    }
}
