package app.ads.internal;

import java.lang.ref.WeakReference;

/** Creates a data source for the owner and keeps a weak reference to it there. */
public final class SessionCreator implements DataSourceFactory {
  public final SimpleExoPlayerAdapter owner;
  public final String name;
  public final boolean enabled;

  @Override
  public final StreamDataSource create() {
    SimpleExoPlayerAdapter owner = this.owner;
    // The owner is only passed on as listener when enabled.
    SimpleExoPlayerAdapter listener = enabled ? owner : null;
    PlayerConfig config = owner.config;
    // Timeouts and retry count come from the owner's config when each source is created.
    TrackingDataSource dataSource = new TrackingDataSource(name, listener,
        config.connectTimeoutMs, config.readTimeoutMs, config.minRetryCount);
    // Only a weak reference is kept, so the owner's list does not keep sources alive.
    owner.dataSources.add(new WeakReference<>(dataSource));
    return dataSource;
  }

  public SessionCreator(SimpleExoPlayerAdapter owner, String name, boolean enabled) {
    this.owner = owner;
    this.name = name;
    this.enabled = enabled;
  }
}
