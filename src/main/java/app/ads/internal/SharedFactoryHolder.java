/*
 * Single ObjectFactory2, created at class initialization and shared statically.
 */
package app.ads.internal;

public final class SharedFactoryHolder {
    public static final ObjectFactory2 instance = new ObjectFactory2();
}
