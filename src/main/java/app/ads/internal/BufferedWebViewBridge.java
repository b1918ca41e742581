/*
 * Wraps a WebViewEventSink so that subscribe and unsubscribe calls reach the delegate, while a set
 * of the protocol and listener pairs still registered is kept alongside. Page loads go straight to
 * the delegate. The four send methods pass this wrapper, not the delegate, as the sink to the
 * AdsUtil helpers. sendMap first converts its map to JSON and drops the message if that conversion
 * fails.
 */
package app.ads.internal;

import java.util.AbstractMap;
import java.util.HashSet;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

import ads.signals.ServiceLocator;
import ads.util.AdsUtil;

/**
 * A wrapper that forwards listener calls to the wrapped object and records the listeners that are
 * still registered.
 */
public final class BufferedWebViewBridge
    implements WebViewListenerRegistry, WebViewEventSink {

  /** The wrapped sink to forward the calls to. */
  public final WebViewEventSink delegate;

  /** The set of all listeners that have not been removed. */
  public final HashSet<AbstractMap.SimpleEntry<String, EventConsumer<? super WebViewEventSink>>> pendingListeners;

  public BufferedWebViewBridge(WebViewEventSink delegate) {
    this.delegate = delegate;
    this.pendingListeners = new HashSet<>();
  }

  @Override
  public final void subscribe(String protocol, EventConsumer<? super WebViewEventSink> listener) {
    delegate.subscribe(protocol, listener);
    // SimpleEntry compares key and value with equals, so subscribing the same protocol and
    // listener pair twice stores it once.
    this.pendingListeners.add(new AbstractMap.SimpleEntry<>(protocol, listener));
  }

  @Override
  public final void unsubscribe(String eventName, EventConsumer<? super WebViewEventSink> listener) {
    delegate.unsubscribe(eventName, listener);
    // Removal builds a fresh entry equal to the one stored by subscribe; a pair that was never
    // subscribed leaves the set unchanged.
    this.pendingListeners.remove(new AbstractMap.SimpleEntry<>(eventName, listener));
  }

  @Override
  public final void loadUrl(String url) {
    this.delegate.loadUrl(url);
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
      // On conversion failure only a warning is logged, and no event is dispatched.
      AdsUtil.logWarning("Could not convert parameters to JSON.");
      return;
    }
    AdsUtil.dispatchAfmaEvent(this, eventName, json);
  }

}
