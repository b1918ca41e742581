/*
 * Supplies, on each get, a task that reads WebView cookies through the click handler's
 * CookieManager on the fetcher's executor.
 */
package app.ads.internal;

import ads.signals.ServiceLocator;
import ads.util.AdsUtil;
import android.content.Context;
import android.webkit.CookieManager;

import java.util.concurrent.TimeUnit;

public final class CookieSupplier implements Provider2 {
  public final Lazy<ScheduledFetcher> configProvider;
  public final Lazy<Context> contextProvider;

  public CookieSupplier(Lazy<ScheduledFetcher> configProvider, Lazy<Context> contextProvider) {
    this.configProvider = configProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public final Object get() {
    ExecutorSet manager = configProvider.get();
    Context context = contextProvider.get();
    CookieManager cm = ServiceLocator.instance.clickHandler.getCookieManager(context);
    RequestType label = RequestType.WEBVIEW_COOKIE;
    // The read runs under the WEBVIEW_COOKIE label and is limited to one second, and any Exception
    // it raises goes to CookieErrorHandler through a DispatchingFunction.
    return AdsUtil.submitTask(new CookieReadTask(cm), manager.executor, label, manager)
        .timeout(1L, TimeUnit.SECONDS)
        .catchError(Exception.class, new DispatchingFunction(CookieErrorHandler.INSTANCE))
        .schedule();
  }
}
