package app.ads.internal;

/**
 * Loads ads of type AdT and reports them to a callback that accepts AdT or a supertype.
 */
public interface AdRequestLoader<AdT>
{
    boolean isLoading();
    /**
     * Returns whether the load was started; callers should check isLoading first.
     */
    boolean load(AdLoadParams request, String adUnitId, Empty placeholder, AdLoadCallback<? super AdT> listener);
}
