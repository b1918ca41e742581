/*
 * Result consumer that passes a fixed key and value to an IAppEventListener's onAppEvent; the
 * consumed object must be that listener type or the cast fails.
 */
package app.ads.internal;

public final class SetBundleAction implements ResultConsumer2 {
    public final String key;
    public final String value;

    public SetBundleAction(String key, String value) {
        this.key = key;
        this.value = value;
    }

    @Override
    public final void accept(Object obj) {
        ((IAppEventListener) obj).onAppEvent(this.key, this.value);
    }
}
