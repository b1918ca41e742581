package ads.dialog;

import android.content.Context;

import java.util.HashMap;
import java.util.Map;

/**
 * The creative-preview links of the app: which ad unit and request the device is linked to, per
 * app package. The debug menu links on the first choice and unlinks on the next.
 */
public final class TaskRegistry {

    /**
     * One link per package; registering again replaces the previous link.
     */
    private final Map<String, String> links = new HashMap<>();

    public final synchronized boolean isRegistered(Context context, String adUnitId, String requestId) {
        // The key is never null, so a package with no link always compares false.
        return key(adUnitId, requestId).equals(links.get(context.getPackageName()));
    }

    public final synchronized void register(Context context, String adUnitId, String requestId) {
        links.put(context.getPackageName(), key(adUnitId, requestId));
    }

    public final synchronized void unregister(Context context) {
        links.remove(context.getPackageName());
    }

    private static String key(String adUnitId, String requestId) {
        // For example, unit "u1" and request "r9" give "u1/r9"; a null part becomes "null".
        return adUnitId + "/" + requestId;
    }
}
