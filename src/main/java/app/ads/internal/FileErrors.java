package app.ads.internal;

import android.system.ErrnoException;
import android.system.OsConstants;

/** Tells file open failures apart (ExoPlayer FileDataSource's API 21 helper). */
public final class FileErrors {
    private FileErrors() {
    }

    /** True when the cause of a failed open is the system's "permission denied" error. */
    public static boolean isPermissionDenied(Throwable cause) {
        // Only ErrnoException carries an errno; any other cause counts as not denied.
        return cause instanceof ErrnoException && ((ErrnoException) cause).errno == OsConstants.EACCES;
    }
}
