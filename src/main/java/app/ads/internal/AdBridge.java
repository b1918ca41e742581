/*
 * Declares an empty interface, so implementing it adds no methods to a class.
 */
package app.ads.internal;

public interface AdBridge {
}
