/*
 * Keeps one VersionProvider, created once when this class is initialized and shared by every
 * caller.
 */
package app.ads.internal;

public final class ConstantsHolder {
    public static final VersionProvider instance = new VersionProvider();
}
