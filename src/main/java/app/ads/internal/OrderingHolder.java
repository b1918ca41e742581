/*
 * Holds one shared OrderingFactory, created when the class initializes.
 */
package app.ads.internal;

public final class OrderingHolder {

    public static final OrderingFactory INSTANCE = new OrderingFactory();
}
