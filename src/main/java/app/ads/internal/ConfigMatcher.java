package app.ads.internal;

import android.content.Context;

/** Tells whether a stored value still belongs to this context and SDK version (ResetFlagTask). */
public interface ConfigMatcher {
    /**
     * Returns true only while storedValue still fits both this context and versionName.
     */
    boolean matches(Context context, String storedValue, String versionName);
}
