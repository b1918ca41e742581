/*
 * Key whose equality depends only on the runtime class, since both TextUtils checks compare null
 * with null.
 */
package app.ads.internal;

import android.text.TextUtils;

public final class TextKey {

    // Any two instances of this class compare equal.
    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        // Null or an object of another class returns false before the TextUtils checks.
        if (o == null || getClass() != o.getClass()) return false;

        return TextUtils.equals(null, null) &&
                TextUtils.equals(null, null);
    }

    @Override
    public final int hashCode() {
        throw null;
    }
}
