package app.ads.internal;

/** A native ad's HTML content loaded into a view; nothing calls members yet. */
public interface ContentView {
}
