package app.ads.internal;

import java.lang.ref.WeakReference;

public final class SessionFactory implements LoadControl {
  public final ExoPlayerAdapter adapter;
  public final String name;
  public final boolean isShared;

  public SessionFactory(ExoPlayerAdapter adapter, String name, boolean isShared) {
    this.adapter = adapter;
    this.name = name;
    this.isShared = isShared;
  }

  @Override
  public final Allocator create() {
    // Only shared sessions report back to the adapter.
    ExoPlayerAdapter listener = isShared ? adapter : null;
    SourceSettings settings = adapter.settings;
    PlayerSession session = new PlayerSession(
        name,
        listener,
        settings.connectTimeout,
        settings.readTimeout,
        settings.retries);
    // Only a weak reference is kept, so the adapter does not keep sessions alive.
    adapter.sessions.add(new WeakReference<>(session));
    return session;
  }
}
