/*
 * Callback that writes its stored string into the bundle it receives, and also writes the value 1
 * only when the enabled flag is set.
 */
package app.ads.internal;

import android.os.Bundle;

public final class BundleWriter implements ResultCallback3 {
    public final String value;
    public final boolean enabled;

    public BundleWriter(String str, boolean z) {
        this.value = str;
        this.enabled = z;
    }

    @Override
    public final void accept(Object x) {
        Bundle bundle = (Bundle) x;
        bundle.putString("", this.value);
        if (this.enabled) {
            bundle.putString("", "1");
        }
    }
}
