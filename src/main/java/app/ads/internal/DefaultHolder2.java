/*
 * Holds one shared DefaultProviderFactory, created when the class initializes.
 */
package app.ads.internal;

public final class DefaultHolder2 {
    public static final DefaultProviderFactory instance = new DefaultProviderFactory();
}
