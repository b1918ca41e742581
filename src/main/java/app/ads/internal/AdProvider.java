/*
 * Adds no members to Lazy; the factories in this package implement it to supply values.
 */
package app.ads.internal;

public interface AdProvider<T> extends Lazy<T> {

}
