/*
 * An immutable holder for a single name string.
 */
package app.ads.internal;

public final class NamedKey {
    public final String name;

    public NamedKey(String n) {
        name = n;
    }
}
