package app.ads.internal;

public final class DelegateFactory implements AdProvider<DelegateValue> {
   public final Provider4<DelegateTarget> targetProvider;

    public DelegateFactory(Provider4<DelegateTarget> targetProvider) {
        this.targetProvider = targetProvider;
    }

    @Override
    public final DelegateValue get() {
        return new DelegateValue(this.targetProvider.get());
    }
}
