/*
 * Wraps a hidden AdWebView, created in the constructor with drawing turned off, and routes script
 * loading, event subscription and messaging to it. loadUrl sends an EvaluateTask through
 * runOnUiThread, which runs it at once on the main thread and otherwise posts it to a shared
 * handler. The send methods pass this bridge to AdsUtil helpers. createBatchingWrapper returns a
 * BufferedWebViewBridge that forwards to this bridge while keeping track of subscriptions.
 */
package app.ads.internal;

import android.content.Context;
import android.view.View;

import java.util.Map;

import javax.annotation.ParametersAreNonnullByDefault;

import org.json.JSONException;
import org.json.JSONObject;

import ads.signals.ServiceLocator;
import ads.dialog.AdAvailability;
import ads.util.AdsUtil;

/**
 * A bridge to a hidden {@link AdWebView}.
 *
 * <p>Scripts passed to {@link #loadUrl(String)} are run on the UI thread.
 */
@ParametersAreNonnullByDefault
public final class WebViewBridge
    implements JavascriptBridge, WebViewListenerRegistry {

  public final AdWebView webView;

  /** Creates the web view that backs this bridge. */
  public WebViewBridge(Context context, SdkVersionInfo version)
      throws WebViewException {
    WebViewFactory unusedFactory = ServiceLocator.instance.adSettings;
    // Most factory arguments are null or false; the result is cast to View so setWillNotDraw(true)
    // can mark it as drawing nothing of its own.
    webView =
        WebViewFactory.createWebView(
            context,
            ResultState.empty(),
                "",
            false,
            false,
            null,
            null,
            version,
            null,
            null,
            null,
            new SizeSource(),
            null,
            null);
    ((View) webView).setWillNotDraw(true);
  }

  public static final void runOnUiThread(Runnable runnable) {
    DisplayUtil unusedDisplayUtil = AdGlobals.instance.displayUtil;
    // On the main thread the runnable runs inline before this returns; from any other thread it is
    // queued on AdAvailability.handler and runs later.
    if (DisplayUtil.isOnMainThread()) {
      runnable.run();
    } else {
      AdAvailability.handler.post(runnable);
    }
  }

  @Override
  public final void loadUrl(String url) {
    runOnUiThread(new EvaluateTask(this, url));
  }

  @Override
  public final void subscribe(String protocol, EventConsumer<? super WebViewEventSink> listener) {
    // Each listener is wrapped in a SubscriptionAdapter bound to this bridge before it reaches the
    // web view.
    webView.subscribe(protocol, new SubscriptionAdapter(this, listener));
  }

  @Override
  public final void unsubscribe(String eventName, EventConsumer<? super WebViewEventSink> listener) {
    webView.subscribeToEvent(eventName, new CacheHolder(listener));
  }

  @Override
  public final BufferedWebViewBridge createBatchingWrapper() {
    return new BufferedWebViewBridge(this);
  }

  @Override
  public final boolean isLoaded() {
    return webView.isReady();
  }

  @Override
  public final void sendString(String eventName, String message) {
    AdsUtil.invokeJavascript(this, eventName, message);
  }

  @Override
  public final void sendJsonAsString(String eventName, JSONObject message) {
    AdsUtil.invokeJavascript(this, eventName, message.toString());
  }

  @Override
  public final void sendJsonObject(String eventName, JSONObject message) {
    AdsUtil.dispatchAfmaEvent(this, eventName, message);
  }

  @Override
  public final void sendMap(String eventName, Map params) {
    JSONObject json;
    try {
      json = ServiceLocator.instance.navigationHandler.toJson(params);
    } catch (JSONException e) {
      // If the map can't be converted, only a warning is logged and nothing is sent.
      AdsUtil.logWarning("Could not convert parameters to JSON.");
      return;
    }
    AdsUtil.dispatchAfmaEvent(this, eventName, json);
  }

  @Override
  public final void destroy() {
    // Releases the web view created in the constructor.
    webView.destroy();
  }
}
