package app.ads.internal;

import android.content.ContentResolver;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Handler;
import android.os.Looper;
import android.provider.Settings;
import android.util.DisplayMetrics;
import android.util.TypedValue;

import java.math.BigInteger;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Locale;

/**
 * Client-side helpers: density conversion, the hashed device id, the main thread and the
 * installed Play services version.
 */
public final class DisplayUtil {
    /**
     * Made on class load; runnables posted to it run on the main looper, whatever thread posts
     * them.
     */
    public static final Handler mainHandler = new Handler(Looper.getMainLooper());

    /** Pixels for a size in density-independent pixels. */
    public static int toPixels(DisplayMetrics metrics, int dips) {
        // applyDimension scales by the metrics' density and the cast truncates: 10 dips at density
        // 2.625 give 26.25, so 26 pixels.
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dips, metrics);
    }

    public static int dipToPixels(DisplayMetrics metrics, int dips) {
        return toPixels(metrics, dips);
    }

    /**
     * Whether the SDK runs on an emulator, where requests are treated as test requests
     * (MediationAdapterWrapper.isNonPersonalized).
     */
    public static boolean isAllowed() {
        String fingerprint = android.os.Build.FINGERPRINT;
        String model = android.os.Build.MODEL;
        // A null fingerprint or model does not count as an emulator for that check.
        return (fingerprint != null && (fingerprint.startsWith("generic") || fingerprint.startsWith("unknown")))
                || (model != null && (model.contains("Emulator") || model.contains("Android SDK built for")));
    }

    public static boolean isOnMainThread() {
        // Compares loopers, so a background thread with no looper (null) is not the main thread.
        return Looper.myLooper() == Looper.getMainLooper();
    }

    /**
     * The device id used to mark test devices: the upper-case MD5 of the Android id, or of
     * "emulator" when the device has none.
     */
    public static String getDeviceId(Context context) {
        ContentResolver resolver = context.getContentResolver();
        // A null resolver is treated like a device without an Android id.
        String androidId = resolver == null ? null : Settings.Secure.getString(resolver, Settings.Secure.ANDROID_ID);
        if (androidId == null) {
            androidId = "emulator";
        }
        try {
            MessageDigest digest = MessageDigest.getInstance("MD5");
            digest.update(androidId.getBytes());
            // Signum 1 reads the digest as positive; %032X pads the 128-bit value to 32 upper-case
            // hex digits and keeps leading zeros.
            return String.format(Locale.US, "%032X", new BigInteger(1, digest.digest()));
        } catch (NoSuchAlgorithmException e) {
            // When MD5 is missing from the providers there is no id, so callers must handle null.
            return null;
        }
    }

    /** True when Google Play services is installed at the given version code or later. */
    public static boolean isGmsCoreAtLeast(Context context, int versionCode) {
        try {
            PackageInfo info = context.getPackageManager().getPackageInfo("com.google.android.gms", 0);
            // A version code equal to the one asked for counts as new enough.
            return info.versionCode >= versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }
}
