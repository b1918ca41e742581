package app.ads.internal;

import java.util.List;

public final class StringListProvider implements Lazy<ConfigResult> {

    public final CustomExecutorService executor;
    public final List<String> configUrls;

    public StringListProvider(SdkContext context, CustomExecutorService executor, List<String> configUrls) {
        this.configUrls = configUrls;
        this.executor = executor;
    }

    @Override
    public final ListenableFuture<ConfigResult> get() {
        return executor.submit(new CallableWrapper(this));
    }
}
