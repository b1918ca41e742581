package app.ads.internal;

import android.os.Bundle;

public final class BundleSignalsProvider implements Provider3<BundleSignals> {
    public final TaskExecutor executor;
    public final Bundle extras;

    public BundleSignalsProvider(TaskExecutor executor, Bundle bundle) {
        this.executor = executor;
        this.extras = bundle;
    }

    @Override
    public final AsyncResult<BundleSignals> get() {
        return this.executor.submit(new BundleSignalsCallable(this));
    }
}
