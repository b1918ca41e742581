/*
 * Holds one Singleton, created when the class is initialized and shared through a static field.
 */
package app.ads.internal;

public final class Singletons2 {
    public final static Singleton instance;

    static {
        instance = new Singleton();
    }
}
