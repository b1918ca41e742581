package app.ads.internal;

/** The view-tree listeners the SDK installs; held by the service locator. */
public final class ViewTreeListeners {
}
