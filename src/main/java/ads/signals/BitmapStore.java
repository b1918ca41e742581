package ads.signals;

/**
 * Store of the images an ad's web view and native assets use.
 */
public interface BitmapStore {
}
