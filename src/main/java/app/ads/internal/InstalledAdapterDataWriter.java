/*
 * Adds the adapter bundle to the given Bundle under "installed_adapter_data", but only when that
 * bundle holds entries; empty data leaves the target unchanged.
 */
package app.ads.internal;

import android.os.Bundle;

public final class InstalledAdapterDataWriter implements ResultCallback3 {

    public final Bundle adapterData;

    public InstalledAdapterDataWriter(Bundle adapterData) {
        this.adapterData = adapterData;
    }

    @Override
    public final void accept(Object o) {
        Bundle bundle = (Bundle) o;
        if (!adapterData.isEmpty()) {
            bundle.putBundle("installed_adapter_data", adapterData);
        }
    }
}
