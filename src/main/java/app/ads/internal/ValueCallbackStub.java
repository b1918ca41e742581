/*
 * Implements ValueCallback and Marker8 with one onValue override.
 */
package app.ads.internal;

public final class ValueCallbackStub implements ValueCallback, Marker8 {

    @Override
    public final void onValue(int key, Object value) {
        throw null;
    }
}
