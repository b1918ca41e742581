package app.ads.internal;

import android.os.Bundle;

/**
 * Signal naming the app that opens web links on the device (its package), written into the request bundle.
 */
public final class BrowserInfo implements ResultCallback3<Bundle> {
    public final String packageName;

    public BrowserInfo(String packageName) {
        this.packageName = packageName;
    }

    @Override
    public final void accept(Bundle bundle) {
        // A null package, when no app was resolved, leaves the bundle without a "browser" key.
        if (packageName != null) {
            bundle.putString("browser", packageName);
        }
    }
}
