/*
 * Empty marker interface with no methods for types to implement.
 */
package app.ads.internal;

public interface AdSdkMarker {}
