package app.ads.internal;

import android.content.Context;
import android.util.Log;

/**
 * Reports exceptions the SDK caught and survived, tagged with where they happened. Stand-in for the
 * ad server's exception ping: each report is logged under "Ads" with the app, the SDK version and
 * the stack trace.
 */
public final class ErrorReporter implements ErrorSink {
    public static ErrorReporter instance;

    public final Context context;
    public final SdkVersionInfo versionInfo;

    public ErrorReporter(Context context, SdkVersionInfo versionInfo) {
        this.context = context;
        this.versionInfo = versionInfo;
    }

    /** The process-wide reporter, made on first use. */
    public static synchronized ErrorReporter getInstance(Context context, SdkVersionInfo versionInfo) {
        // Only the first call's arguments count, and later calls get the same instance whatever
        // they pass.
        if (instance == null) {
            // Prefers the application context, so the process-wide instance does not keep a
            // short-lived context; a null context stays null.
            Context appContext = context == null ? null : context.getApplicationContext();
            instance = new ErrorReporter(appContext != null ? appContext : context, versionInfo);
        }
        return instance;
    }

    /**
     * Same as getInstance: it returns the shared instance, not a new one.
     */
    public static ErrorReporter create(Context context, SdkVersionInfo versionInfo) {
        return getInstance(context, versionInfo);
    }

    public void report(Throwable throwable, String tag) {
        // A null context or null version info is logged as an empty string instead of failing.
        String app = context == null ? "" : context.getPackageName();
        String sdk = versionInfo == null ? "" : versionInfo.versionName;
        Log.w("Ads", "Exception in " + tag + " (app " + app + ", " + sdk + ")", throwable);
    }

    /** Reports an exception that was not caught on the given thread. */
    public void report(Thread thread, Throwable throwable) {
        report(throwable, "uncaught exception on thread " + (thread == null ? "?" : thread.getName()));
    }

    @Override
    public void logError(Throwable throwable, String tag) {
        report(throwable, tag);
    }

    /** Reports the error with the given probability (a sample of the errors of one kind). */
    @Override
    public void logSampledError(Throwable throwable, String tag, float samplingRate) {
        // Math.random is in [0, 1), so a rate of 0 never reports, 1 always does, and 0.25 reports
        // about one call in four.
        if (Math.random() < samplingRate) {
            report(throwable, tag);
        }
    }
}
