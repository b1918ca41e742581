/*
 * Provider that, on each get, resolves the lazy set of controller listener results and wraps it in
 * a new ListenerSet2.
 */
package app.ads.internal;

import java.util.Set;

public final class ListenerSetProvider implements AdProvider {
    public final Lazy<Set<AdResult<ControllerListener>>> providerValue;

    public ListenerSetProvider(Lazy<Set<AdResult<ControllerListener>>> providerValue) {
        this.providerValue = providerValue;
    }

    @Override
    public final Object get() {
        Set set = this.providerValue.get();
        return new ListenerSet2(set);
    }
}
