package app.ads.internal;

/** What a web view ad's load is made with (RtbLoadContext, NativeAdParams), as the web view's pause-and-resume step takes it; it reads no members. */
public interface ResponseFactory {
}
