package app.ads.internal;

/**
 * Loads an ad through a mediation adapter for one ad unit of a server response: startLoad builds
 * the ad's session, load asks the adapter for the ad.
 */
public interface AdLoader5 {
    /**
     * Only startLoad can throw ValidationException; both calls may throw WrappedException2.
     */
    Object startLoad(ConfigHolder config, AdUnitInfo unit, AdLoadRequest request) throws WrappedException2, ValidationException;

    void load(ConfigHolder config, AdUnitInfo unit, AdLoadRequest request) throws WrappedException2;
}
