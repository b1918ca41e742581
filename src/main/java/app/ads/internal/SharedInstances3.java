/*
 * Holds one NativeTypeProvider, created at class initialization and shared everywhere.
 */
package app.ads.internal;

public final class SharedInstances3 {
    public static final NativeTypeProvider instance = new NativeTypeProvider();


}
