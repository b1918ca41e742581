package ads.dialog;

/**
 * Signed ad content request handed to an ad web view to load (offline/signed content path).
 */
public interface AdRequest {
}
