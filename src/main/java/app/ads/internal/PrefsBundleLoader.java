/*
 * Builds a Bundle from shared-preferences values described by a JSON array. get submits a callable
 * built from this loader to the executor and returns its future. Each entry names a bundle key
 * ("bk"), a preferences path ("sk") and a type code, and a stored value is copied only if its
 * runtime type fits that code. Entries are skipped silently when the key, the path or a known type
 * is missing, the path has too many parts, or the value is absent or of another type.
 */
package app.ads.internal;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.text.TextUtils;

import org.json.JSONArray;
import org.json.JSONObject;

public final class PrefsBundleLoader implements Lazy<ListenableFuture<ResultCallback3<Bundle>>>
{
    public final CustomExecutorService executor;
    public final Context context;

    public PrefsBundleLoader(CustomExecutorService executorService, Context context)
    {
        this.executor = executorService;
        this.context = context;
    }

    public static Bundle loadPrefsBundle(Context context, JSONArray jsonArray)
    {
        Bundle bundle = new Bundle();
        for (int i = 0; i < jsonArray.length(); i++) {
            // Every element must be a JSON object; optJSONObject returns null otherwise.
            JSONObject entry = jsonArray.optJSONObject(i);
            String bundleKey = entry.optString("bk");
            String prefsPath = entry.optString("sk");
            // 1: string, 2: number, 3: boolean, 0: not supported
            int type;
            // JSON codes 0, 1 and 2 become 1, 2 and 3; any other code, or an absent one read as
            // -1, becomes 0. So "type":1 selects number.
            switch (entry.optInt("type", -1)) {
                case 0:
                    type = 1;
                    break;
                case 1:
                    type = 2;
                    break;
                case 2:
                    type = 3;
                    break;
                default:
                    type = 0;
                    break;
            }
            if (!TextUtils.isEmpty(bundleKey) && !TextUtils.isEmpty(prefsPath) && type != 0) {
                Object value;
                SharedPreferences preferences;
                String prefKey;
                // "key" reads the default preferences, "file/key" a named preferences file
                String[] parts = prefsPath.split("/");
                int length = parts.length;
                // A path with two slashes, such as "a/b/c", splits into three parts and reads
                // nothing.
                if (length <= 2 && length != 0) {
                    if (length == 1) {
                        preferences = PreferenceManager.getDefaultSharedPreferences(context);
                        prefKey = parts[0];
                    } else {
                        // Mode 0 is Context.MODE_PRIVATE.
                        preferences = context.getSharedPreferences(parts[0], 0);
                        prefKey = parts[1];
                    }
                    // getAll keeps each stored type, so an int preference arrives as Integer.
                    value = preferences.getAll().get(prefKey);
                } else {
                    value = null;
                }
                if (value != null) {
                    // Subtracting 1 maps types 1, 2 and 3 to case 0, case 1 and default.
                    switch (type - 1) {
                        case 0:
                            if (value instanceof String) {
                                bundle.putString(bundleKey, (String) value);
                            }
                            break;
                        case 1:
                            // A number entry accepts Integer, Long or Float; a String stored under
                            // it is dropped.
                            if (value instanceof Integer) {
                                bundle.putInt(bundleKey, ((Integer) value).intValue());
                            } else if (value instanceof Long) {
                                bundle.putLong(bundleKey, ((Long) value).longValue());
                            } else if (value instanceof Float) {
                                bundle.putFloat(bundleKey, ((Float) value).floatValue());
                            }
                            break;
                        default:
                            if (value instanceof Boolean) {
                                bundle.putBoolean(bundleKey, ((Boolean) value).booleanValue());
                            }
                            break;
                    }
                }
            }
        }
        return bundle;
    }

    @Override
    public final ListenableFuture<ResultCallback3<Bundle>> get()
    {
        // Each get queues a new load.
        return this.executor.submit(new PrefsBundleCallable(this));
    }
}
