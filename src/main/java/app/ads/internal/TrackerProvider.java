/*
 * Builds a new AdSessionInfo on each get call from the application context, the SDK version info
 * and the current sessionTag flag value.
 */
package app.ads.internal;

import android.content.Context;

public final class TrackerProvider implements Lazy {
  public final Lazy<Context> contextProvider;
  public final Lazy<SdkVersionInfo> infoProvider;

  public TrackerProvider(Object module, Lazy<Context> contextProvider, Lazy<SdkVersionInfo> infoProvider) {
    this.contextProvider = contextProvider;
    this.infoProvider = infoProvider;
  }

  @Override
  public final Object get() {
    Context context = this.contextProvider.get();
    SdkVersionInfo info = infoProvider.get();
    synchronized (new Object()) {
      Context applicationContext = context.getApplicationContext();
      // Uses the application context when there is one, and falls back to the supplied context
      // when it is null.
      Context appContext = applicationContext != null ? applicationContext : context;
      Flag<String> flag = AdFlags.sessionTag;
      String value = flag.get();
      return new AdSessionInfo(appContext, info, value);
    }
  }
}
