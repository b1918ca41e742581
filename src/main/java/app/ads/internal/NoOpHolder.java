/*
 * Empty final class with no fields, constructors or methods of its own.
 */
package app.ads.internal;

public final class NoOpHolder {
}
