/*
 * Lazy source that, on each get(), submits a new CallableWrapper around itself to the executor and
 * returns the resulting future; the context argument is not stored.
 */
package app.ads.internal;

import java.util.List;

public final class StringListProvider implements Lazy<ListenableFuture<ConfigResult>> {

    public final CustomExecutorService executor;
    public final List<String> configUrls;

    public StringListProvider(Object context, CustomExecutorService executor, List<String> configUrls) {
        this.configUrls = configUrls;
        this.executor = executor;
    }

    @Override
    public final ListenableFuture<ConfigResult> get() {
        return executor.submit(new CallableWrapper(this));
    }
}
