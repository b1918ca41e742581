package app.ads.internal;

/** A verification script a measurement session loads (OMID's VerificationScriptResource); WebViewJsBridge lists them. */
public final class ScriptResource {
}
