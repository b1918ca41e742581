package app.ads.internal;

/** The integration partner a measurement session names (OMID's Partner); WebViewJsBridge keeps it as given. */
public final class WebViewCallbacks {
}
