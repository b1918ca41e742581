package ads.identifier.service;

import android.app.Application;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import app.util.Clock;
import app.util.SystemClockSource;

/**
 * Client side of the measurement service: runs the queued ServiceTasks one at a time against the
 * service that InitializeTask loads, and follows the app's activities through LifecycleCallbacks.
 */
public final class MeasurementConnector {

    public final String tag;
    public final Clock clock;
    public final ExecutorService executor;

    /** Set by InitializeTask once the service is loaded; tasks fail (and are discarded) until then. */
    public volatile MeasurementService service;

    /** Set after a fatal error: queued tasks are discarded from then on. */
    public volatile boolean stopped;

    /** The app instance id, once known. */
    public volatile String appInstanceId;

    public MeasurementConnector(Context context, String packageName, String name, Bundle params) {
        this.tag = "FA";
        this.clock = SystemClockSource.INSTANCE;
        // One thread runs the tasks one at a time, in the order they were queued.
        this.executor = Executors.newSingleThreadExecutor(new FrontendThreadFactory());
        // Queued first, so every later task runs after initialization has been tried.
        executor.execute(new InitializeTask(this, packageName, name, context, params));
        // Callbacks are registered only when the application context is an Application.
        Context app = context.getApplicationContext();
        if (app instanceof Application) {
            ((Application) app).registerActivityLifecycleCallbacks(new LifecycleCallbacks(this));
        }
    }

    /** An origin/app pair is used only when both parts are given. */
    public static boolean isSupported(String packageName, String name) {
        return !TextUtils.isEmpty(packageName) && !TextUtils.isEmpty(name);
    }

    /**
     * Logs a failed task; a fatal one stops the connector, and a reported one is sent to the
     * service as health data.
     */
    public final void handleError(Exception e, boolean fatal, boolean report) {
        if (fatal) {
            // Set before the report is queued, so tasks queued from now on are discarded.
            stopped = true;
        }
        if (report) {
            // The report goes through the same queue and runs after the tasks already queued.
            executor.execute(new SendMessageTask(this, "Error with data collection. Data lost.", e));
        }
        // Every error is logged, fatal or not.
        Log.w(tag, "Error with data collection. Data lost.", e);
    }

    /**
     * Hands the bundle to the service's performAction; with waitForResult the service's answer
     * (or null after 5 s) is returned, else null at once.
     */
    public final Bundle applyBundle(Bundle bundle, boolean waitForResult) {
        ResultHolder holder = new ResultHolder();
        executor.execute(new SetParamsTask(this, bundle, holder));
        // Blocks the calling thread for up to 5000 ms. Without waiting, the task still runs and
        // its result is dropped.
        return waitForResult ? holder.getBundle(5000) : null;
    }
}
