/*
 * Creates tracking data sources whose name and timeouts come from the adapter's config, and
 * records each source in the adapter's session list.
 */
package app.ads.internal;

import java.lang.ref.WeakReference;

public final class SessionFactory implements DataSourceFactory {
  public final ExoPlayerAdapter adapter;
  public final String name;
  public final boolean isShared;

  public SessionFactory(ExoPlayerAdapter adapter, String name, boolean isShared) {
    this.adapter = adapter;
    this.name = name;
    this.isShared = isShared;
  }

  @Override
  public final StreamDataSource create() {
    // Only shared sessions report back to the adapter.
    ExoPlayerAdapter listener = isShared ? adapter : null;
    PlayerConfig settings = adapter.config;
    TrackingDataSource session = new TrackingDataSource(
        name,
        listener,
        settings.connectTimeoutMs,
        settings.readTimeoutMs,
        settings.minRetryCount);
    // The source is stored as a weak reference, so the list does not stop a discarded session from
    // being garbage collected.
    adapter.sessions.add(new WeakReference<>(session));
    return session;
  }
}
