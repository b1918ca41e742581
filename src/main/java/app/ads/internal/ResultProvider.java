package app.ads.internal;

public final class ResultProvider implements InstanceFactory {
    public final Lazy<AdResponse> delegateProvider;

    @Override
    public final Object get() {
        AdResponse response = delegateProvider.get();
        return new AdResult<>(response, ExecutorHolder2.mainThreadExecutor);
    }

    public ResultProvider(AdResultModule module, Lazy<AdResponse> delegateProvider) {
        this.delegateProvider = delegateProvider;
    }
}
