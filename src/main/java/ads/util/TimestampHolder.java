package ads.util;

import android.content.Context;

/**
 * The timestamp that a safe-browsing report's app info carries (SafeBrowsingManager; zero or less
 * leaves it unset). INSTANCE is set by its users.
 */
public abstract class TimestampHolder {
    /**
     * This is null until a user sets it, so callers must check it before calling getTimestamp.
     */
    public static TimestampHolder INSTANCE;

    public abstract long getTimestamp(Context context);
}
