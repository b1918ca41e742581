package app.ads.internal;

import android.webkit.WebView;

/** Publishes a session's state to its measurement web view (OMID's AdSessionStatePublisher): the view, the time and kind of the last state sent. */
public class SessionBridge {
    /** The measurement web view, held weakly. */
    public WebViewJsInterface bridge = new WebViewJsInterface(null);
    /** When the last state was sent (a later native view hierarchy replaces it). */
    public long stateTimestamp = System.nanoTime();
    /** The kind of the last state sent (3: a native view hierarchy). */
    public int state;

    /**
     * Can return null once the weakly held view is gone; callers must allow for that.
     */
    public WebView getWebView() {
        return bridge.get();
    }

    /** Tells the measurement script the device volume (0 to 1). */
    public void setVolume(float volume) {
        // Passes on whatever getWebView gives, including null.
        WebViewScriptRunner.callOmidBridge(getWebView(), "setDeviceVolume", volume);
    }
}
