/*
 * Declares an empty class with no fields, methods or constructors.
 */
package ads.overlay;

public final class EmptyPlaceholder {
}
