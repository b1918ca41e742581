/*
 * Provider that returns a new LoadConfig built from fixed arguments on each get.
 */
package app.ads.internal;

public final class VersionProvider implements app.ads.internal.AdProvider {
    public VersionProvider()
    {
        return;
    }
    
    @Override
    public final Object get()
    {
        return new app.ads.internal.LoadConfig(19, 20, 1008);
    }
}
