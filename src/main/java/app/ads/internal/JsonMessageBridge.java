/*
 * Adapts JSON result callbacks onto a SettableFutureWrapper: a result becomes its value, and an
 * error message is wrapped in a StringMessage and set as its error.
 */
package app.ads.internal;

import org.json.JSONObject;

/** Bridge from a json listener to a dispatcher. */
public final class JsonMessageBridge implements JsonResultListener {

  public final SettableFutureWrapper dispatcher;

  public JsonMessageBridge(SettableFutureWrapper forwardingDispatcher) {
    dispatcher = forwardingDispatcher;
  }

  @Override
  public final void onResult(JSONObject json) {
    dispatcher.setValue(json);
  }

  @Override
  public final void onError(String message) {
    dispatcher.setError(new StringMessage(message));
  }
}
