/*
 * Holds one DefaultInstance, created when the class is initialized.
 */
package app.ads.internal;

public final class SharedInstanceHolder {
    public static final DefaultInstance INSTANCE = new DefaultInstance();
}
