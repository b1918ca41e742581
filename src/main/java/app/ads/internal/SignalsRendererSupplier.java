/*
 * Returns a new pair of the SIGNALS and RENDERER request types on each get call.
 */
package app.ads.internal;

public final class SignalsRendererSupplier implements AdProvider {
    @Override
    public final Object get() {
        return new VhPair(RequestType.SIGNALS, RequestType.RENDERER);
    }
}
