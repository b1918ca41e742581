/*
 * The constructor accepts a KeyManagerBase but keeps nothing, so the class holds no state.
 */
package app.ads.internal;

public final class ServiceHolder {

    public ServiceHolder(KeyManagerBase keyManagerBase) {}
}
