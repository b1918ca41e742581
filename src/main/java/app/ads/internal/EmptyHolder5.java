/*
 * Class with no fields, constructors or methods of its own.
 */
package app.ads.internal;

public final class EmptyHolder5 {
}
