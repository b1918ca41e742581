/*
 * Each get wraps the value from the lazy target provider in a new DelegateValue, so every call
 * yields a distinct instance.
 */
package app.ads.internal;

public final class DelegateFactory implements AdProvider<DelegateValue> {
   public final Lazy<DelegateTarget> targetProvider;

    public DelegateFactory(Lazy<DelegateTarget> targetProvider) {
        this.targetProvider = targetProvider;
    }

    @Override
    public final DelegateValue get() {
        return new DelegateValue(this.targetProvider.get());
    }
}
