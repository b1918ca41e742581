package app.ads.internal;

import java.lang.ref.WeakReference;

/** Creates a data source for the owner and keeps a weak reference to it there. */
public final class SessionCreator implements DataSourceFactory {
  public final PlayerAdapter owner;
  public final String name;
  public final boolean enabled;

  @Override
  public final DataSource createDataSource() {
    PlayerAdapter owner = this.owner;
    // The owner is only passed on as listener when enabled.
    PlayerAdapter listener = enabled ? owner : null;
    PlayerConfig config = owner.config;
    // Timeouts and retry count come from the owner's config when each source is created.
    TrackingDataSource dataSource = new TrackingDataSource(name, listener,
        config.connectTimeoutMillis, config.readTimeoutMillis, config.retryCount);
    // Only a weak reference is kept, so the owner's list does not keep sources alive.
    owner.dataSources.add(new WeakReference<>(dataSource));
    return dataSource;
  }

  public SessionCreator(PlayerAdapter owner, String name, boolean enabled) {
    this.owner = owner;
    this.name = name;
    this.enabled = enabled;
  }
}
