package ads.overlay;

/** Helper that opens ad overlays; held by the service locator. */
public final class OverlayLauncher {
}
