/*
 * Checks that the context and throwable are non-null and logs an error when either is null. It
 * stores nothing and returns false in every case.
 */
package app.util;

import android.content.Context;
import android.util.Log;

import androidx.annotation.RecentlyNonNull;

import java.util.Objects;

public final class CrashUtils {

    public static boolean addToDropBox(@RecentlyNonNull Context context, @RecentlyNonNull Throwable throwable) {
        try {
            Objects.requireNonNull(context, "null reference");
            Objects.requireNonNull(throwable, "null reference");
        } catch (Exception e) {
            Log.e("CrashUtils", "Error adding exception to DropBox!", e);
        }
        return false;
    }

}
