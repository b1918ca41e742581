package app.ads.internal;

/** The kind of content a measurement session measures (OMID's AdSessionContextType); WebViewJsBridge keeps it as given. */
public final class JsMessenger {
}
