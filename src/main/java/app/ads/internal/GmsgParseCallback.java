/*
 * Completion callback for parsing gmsg params. A successful result is cast to Map and handed, with
 * the stored keys and name, to the owning session state; a failure only logs a warning naming the
 * URI.
 */
package app.ads.internal;

import android.net.Uri;
import ads.util.AdsUtil;
import java.util.List;
import java.util.Map;

public final class GmsgParseCallback implements Callback {
    public final SessionStateImpl owner;
    public final List keys;
    public final String name;
    public final Uri uri;

    public GmsgParseCallback(SessionStateImpl owner, List list, String name, Uri uri) {
        this.owner = owner;
        this.keys = list;
        this.name = name;
        this.uri = uri;
    }

    @Override
    public final void onSuccess(Object result) {
        this.owner.handleGmsgParams((Map) result, this.keys, this.name);
    }

    @Override
    public final void onFailure(Throwable error) {
        String valueOf = String.valueOf(this.uri);
        // 33 is the length of the fixed prefix, so the builder holds the message without growing;
        // a null uri prints as null.
        StringBuilder sb = new StringBuilder(valueOf.length() + 33);
        sb.append("Failed to parse gmsg params for: ");
        sb.append(valueOf);
        AdsUtil.logWarning(sb.toString());
    }
}
