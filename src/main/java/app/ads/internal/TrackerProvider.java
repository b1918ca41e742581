package app.ads.internal;

import android.content.Context;

public final class TrackerProvider implements ValueFactory {
  public final ValueProvider<Context> contextProvider;
  public final ValueProvider<SdkVersionInfo> infoProvider;

  public TrackerProvider(EmptyModule module, ValueProvider<Context> contextProvider, ValueProvider<SdkVersionInfo> infoProvider) {
    this.contextProvider = contextProvider;
    this.infoProvider = infoProvider;
  }

  @Override // app.ads.internal.ValueFactory
  public final Object create() {
    // Both providers are cast to concrete module types, so other provider implementations fail
    // here with ClassCastException.
    Context context = ((ContextModule) this.contextProvider).getContext();
    SdkVersionInfo info = ((VersionInfoModule) infoProvider).getSource();
    // The lock object is new on each call, so this block never excludes other threads.
    synchronized (new Object()) {
      Context applicationContext = context.getApplicationContext();
      // Prefers the application context when there is one and falls back to the given context when
      // it returns null.
      Context appContext = applicationContext != null ? applicationContext : context;
      Flag<String> flag = AdFlags.sessionTag;
      String value = AdRuntime.store.prefs.get(flag);
      return new AdSessionInfo(appContext, info, value);
    }
  }
}
