/*
 * Exposes a single shared DefaultFactory, created once when the interface is initialized.
 */
package app.ads.internal;

public interface DefaultFactoryHolder {

    DefaultFactory DEFAULT_INSTANCE = new DefaultFactory();

}
