/*
 * Holds one AdapterFactory, set once in the constructor and exposed as a final field.
 */
package app.ads.internal;

public final class WrapperHolder {
    public final AdapterFactory adapterFactory;

    public WrapperHolder(AdapterFactory adapterFactory) {
        this.adapterFactory = adapterFactory;
    }
}
