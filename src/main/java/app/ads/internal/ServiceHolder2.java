package app.ads.internal;

/**
 * Holds one shared ServiceImpl created when the class is first loaded.
 */
public final class ServiceHolder2 {
    public static final ServiceImpl instance = new ServiceImpl();
}
