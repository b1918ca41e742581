/*
 * Receives a named message together with its Bundle data; arguments are non-null by default.
 */
package app.ads.internal;

import android.os.Bundle;

import javax.annotation.ParametersAreNonnullByDefault;

@ParametersAreNonnullByDefault
public interface BundleCallback {
    void onMessage(String name, Bundle data);
}
