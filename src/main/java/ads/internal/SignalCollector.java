package ads.internal;

import android.content.Context;
import android.content.Intent;

import java.util.concurrent.LinkedBlockingQueue;

import app.ads.internal.PackageCheckResult;

/**
 * Asks Play services' ad-signal service for the signal of an app and queues what it gets. Play
 * services is a stand-in here: when the service does not resolve on the device, the default
 * signal is queued at once.
 */
public final class SignalCollector {
    public final LinkedBlockingQueue<PackageCheckResult> queue = new LinkedBlockingQueue<>();
    public final String packageName;
    public final String appId;

    public SignalCollector(Context context, String packageName, String appId) {
        this.packageName = packageName;
        this.appId = appId;
        // The intent is bound to the Play services package, so only a service in that package can
        // resolve it.
        Intent intent = new Intent("com.google.android.gms.gass.START").setPackage("com.google.android.gms");
        // resolveService gives null when nothing on the device answers the intent. The default
        // signal is then queued here at once, before any answer could come.
        if (context.getPackageManager().resolveService(intent, 0) == null) {
            queue.add(defaultSignal());
        }
    }

    /** The signal used when the service gives none: an answer with nothing set. */
    public static PackageCheckResult defaultSignal() {
        return new PackageCheckResult();
    }
}
