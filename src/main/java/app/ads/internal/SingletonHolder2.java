/*
 * Holds one DefaultFactory, created when the class loads and shared by all users.
 */
package app.ads.internal;

public final class SingletonHolder2 {
    public static final app.ads.internal.DefaultFactory INSTANCE = new app.ads.internal.DefaultFactory();
}
