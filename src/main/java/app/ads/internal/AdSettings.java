package app.ads.internal;

/** The ad's settings that a web view handler is built with (WebViewFactory2); nothing reads members yet. */
public final class AdSettings {
}
