package app.ads.internal;

import java.util.Iterator;

import org.json.JSONArray;
import org.json.JSONObject;

/** Compares view-state JSON the tree walker publishes, so an unchanged state is not sent again. */
public final class ViewUtils {
    /** True when both are null, or both hold the same keys with equal values (nested JSON compared the same way). */
    public static boolean isSame(JSONObject first, JSONObject second) {
        // Two nulls are equal. Null and non-null are not equal.
        if (first == null || second == null) {
            return first == second;
        }
        // The lengths are compared first. With equal lengths and every key of first found in
        // second, the key sets are the same.
        if (first.length() != second.length()) {
            return false;
        }
        Iterator<String> keys = first.keys();
        while (keys.hasNext()) {
            String key = keys.next();
            // Key order does not matter.
            if (!second.has(key) || !sameValue(first.opt(key), second.opt(key))) {
                return false;
            }
        }
        return true;
    }

    private static boolean sameValue(Object first, Object second) {
        if (first instanceof JSONObject && second instanceof JSONObject) {
            return isSame((JSONObject) first, (JSONObject) second);
        }
        if (first instanceof JSONArray && second instanceof JSONArray) {
            JSONArray a = (JSONArray) first;
            JSONArray b = (JSONArray) second;
            // Arrays are compared element by element in order, so [1,2] and [2,1] differ.
            if (a.length() != b.length()) {
                return false;
            }
            for (int i = 0; i < a.length(); i++) {
                if (!sameValue(a.opt(i), b.opt(i))) {
                    return false;
                }
            }
            return true;
        }
        // Leaf values use equals(), so Integer 1 and Double 1.0 count as different.
        return first == null ? second == null : first.equals(second);
    }
}
