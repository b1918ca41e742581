package app.ads.internal;

public final class ResultProvider implements InstanceFactory {
    public final Provider4<AdResponse> delegateProvider;

    @Override
    public final Object get() {
        AdResponse response = delegateProvider.get();
        return new AdResult<>(response, ExecutorHolder2.mainThreadExecutor);
    }

    public ResultProvider(AdResultModule module, Provider4<AdResponse> delegateProvider) {
        this.delegateProvider = delegateProvider;
    }
}
