/*
 * Supplies an already completed future holding a SchemaBundleWriter built on this holder, or
 * holding null when the config, its value, or that value's content is null or empty.
 */
package app.ads.internal;

import android.os.Bundle;

public final class SchemaHolder2 implements Provider3<ResultCallback3<Bundle>> {
    public final StringHolder config;

    public SchemaHolder2(StringHolder config) {
        this.config = config;
    }

    @Override
    public final ResultFuture<ResultCallback3<Bundle>> get() {
        StringHolder requestConfig;
        return AdsHelpers.immediateFuture(((requestConfig = this.config) == null || requestConfig.value == null || requestConfig.value.isEmpty()) ? null : new SchemaBundleWriter(this));
    }
}
