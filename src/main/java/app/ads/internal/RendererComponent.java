package app.ads.internal;

/**
 * The renderer part of an ad session's component.
 */
public interface RendererComponent {
    /** Attaches the ad's web view; the state flags are null when the overlay does not use them. */
    void attach(AdWebView webView, boolean overlay, StateFlags stateFlags);
}
