package ads.signals;

/**
 * Marks an object whose views can be asked for ad signals (touches, clicks, visibility).
 */
public interface SignalProvider {
}
