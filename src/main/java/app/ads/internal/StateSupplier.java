/*
 * Provider that returns the holder's current state on each call to get, not a snapshot taken at
 * construction.
 */
package app.ads.internal;

public final class StateSupplier implements AdProvider {
    public final StateHolder state;

    public StateSupplier(StateHolder stateHolder) {
        this.state = stateHolder;
    }

    @Override
    public final Object get() {
        return this.state.currentState;
    }
}
