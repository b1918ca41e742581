/*
 * Holds one DefaultInstance, created when this holder class is first initialized and shared by all
 * users.
 */
package app.ads.internal;

public final class DefaultInstanceHolder {
    public static final DefaultInstance INSTANCE = new DefaultInstance();
}
