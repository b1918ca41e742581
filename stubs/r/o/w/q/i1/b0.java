package r.o.w.q.i1;

import android.os.Build;

/** Stand-in for ExoPlayer's Util: the platform's SDK level and the device line written into its logs. */
public final class b0 {
    public static final int do__2 = Build.VERSION.SDK_INT;
    public static final String try_ = Build.DEVICE + ", " + Build.MODEL + ", " + Build.MANUFACTURER + ", " + do__2;

    private b0() {
    }
}
