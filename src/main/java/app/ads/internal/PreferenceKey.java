/*
 * A value key pairing a nullable name with a flag, equal only to another PreferenceKey with the
 * same name and flag.
 */
package app.ads.internal;

import android.text.TextUtils;

public final class PreferenceKey {
    public final String name;
    public final boolean enabled;

    public PreferenceKey(String name, boolean enabled) {
        this.name = name;
        this.enabled = enabled;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (other == null || other.getClass() != PreferenceKey.class) return false;
        PreferenceKey that = (PreferenceKey) other;
        return TextUtils.equals(this.name, that.name) &&
               this.enabled == that.enabled;
    }

    @Override
    public int hashCode() {
        // A null name hashes as 0, so a null name with the flag set gives 31 * 31 + 1231 = 2192.
        int result = name == null ? 0 : name.hashCode();
        return 31 * (31 + result) + (enabled ? 1231 : 1237);
    }
}
