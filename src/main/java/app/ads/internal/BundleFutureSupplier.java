/*
 * Supplies an already completed future holding a bundle writer built from a copy of the tag set.
 */
package app.ads.internal;

import android.os.Bundle;

import java.util.ArrayList;
import java.util.Set;

public final class BundleFutureSupplier implements Lazy<ListenableFuture<ResultCallback3<Bundle>>> {
    public final Set<String> tags;

    public BundleFutureSupplier(Set<String> set) {
        this.tags = set;
    }

    @Override
    public final ListenableFuture<ResultCallback3<Bundle>> get() {
        // Copying into a list fixes the tags' current order and contents before the writer is
        // created.
        ArrayList tmp = new ArrayList();
        for (String keyValuePair : this.tags) {
            tmp.add(keyValuePair);
        }
        return AdsHelpers.immediateFuture(new PermissionsBundleWriter(tmp));
    }
}
