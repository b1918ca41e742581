/*
 * Performs one-time SDK setup: it attaches a volume observer to the singleton config and stores
 * the application context, display density and window manager in static holders; repeat calls
 * return early once the flag is set.
 */
package app.ads.internal;

import ads.util.AdsUtil;
import android.content.Context;
import android.os.Handler;
import android.view.WindowManager;

public final class AdsSdkInitializer {

  public boolean initialized;

  public final void initialize(Context context) {

    AdsUtil.checkNotNullArg(context, "Application Context cannot be null");

    if (initialized) {
      return;
    }
    initialized = true;

    SingletonConfig ads = SingletonConfig.getInstance();
    ServiceDelegate delegate = new ServiceDelegate();
    // A no-argument Handler binds to the calling thread's Looper, so initialize must run on a
    // thread that has one, such as the main thread.
    Handler handler = new Handler();
    ads.observer = new VolumeObserver(handler, context, delegate, ads);

    AppForegroundMonitor.INSTANCE.appContext = context.getApplicationContext();
    WindowManager previousWindowManager = DisplayInfo.windowManager;
    DisplayInfo.density = context.getResources().getDisplayMetrics().density;
    DisplayInfo.windowManager = (WindowManager) context.getSystemService("window");
    AppContextHolder.INSTANCE.applicationContext = context.getApplicationContext();
  }
}
