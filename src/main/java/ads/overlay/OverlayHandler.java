package ads.overlay;

/** Helper for the ad overlay activity; held by the service locator. */
public final class OverlayHandler {
}
