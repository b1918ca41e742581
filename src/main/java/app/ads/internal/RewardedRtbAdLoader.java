/*
 * Loads rewarded ads through an RTB adapter in two steps. load hands the response string, adapter
 * config, load params and app context to the adapter, using the app-open call for format code 3
 * and the rewarded call for every other code. startLoad then builds a session around the adapter,
 * links the show action and the holder's event bus to it, and returns the session. Remote failures
 * during load are logged, not rethrown.
 */
package app.ads.internal;

import android.content.Context;
import android.os.RemoteException;
import app.ads.dynamic.ObjectWrapper;
import ads.util.AdLog;

/** Loads rewarded ads through an RTB adapter. */

public final class RewardedRtbAdLoader implements AdLoader5 {

  public final Context appContext;
  public final AdComponentFactory2 signalProvider;

  public RewardedRtbAdLoader(Context appContext, AdComponentFactory2 signalProvider) {
    this.appContext = appContext;
    this.signalProvider = signalProvider;
  }

  @Override
  public final Object startLoad(ConfigHolder tokenInfo, AdUnitInfo adResponse,
      AdLoadRequest pair) {
    // The action wraps the adapter, but its callback stays unset until the session has been
    // created.
    ShowAdAction gadgetsBridge = new ShowAdAction(adResponse, (RtbAdapterInterface) pair.adapter, true);
    AdapterInfo adapterInfo = new AdapterInfo(tokenInfo, adResponse, pair.adapterClassName);
    AppComponentHolder sessionFactory = signalProvider.createSession(adapterInfo,
        new ShowActionBridge(gadgetsBridge));
    // Must follow createSession because the callback comes from the session the action was passed
    // into.
    gadgetsBridge.callback = sessionFactory.getCallback();
    ((AdapterEventListener) pair.holder).attachEventBus(sessionFactory.getEventBus());
    return sessionFactory.getSession();
  }

  @Override
  public final void load(ConfigHolder tokenInfo, AdUnitInfo adResponse,
      AdLoadRequest pair) {
    try {
      ((RtbAdapterInterface) pair.adapter).setPublisherId(adResponse.adUnitId);
      // Format code 3 is loaded through a separate adapter call.
      if (tokenInfo.request.params.format.code == 3) {
        ((RtbAdapterInterface) pair.adapter).loadAppOpenAd(adResponse.responseString,
            adResponse.adapterConfig.toString(),
            tokenInfo.request.requestData.loadParams, new ObjectWrapper<>(appContext),
            new RtbLoadCallback(pair), (RemoteAdListener2) pair.holder);
      } else {
        ((RtbAdapterInterface) pair.adapter).loadRewardedAd(adResponse.responseString,
            adResponse.adapterConfig.toString(),
            tokenInfo.request.requestData.loadParams, new ObjectWrapper<>(appContext),
            new RtbLoadCallback(pair), (RemoteAdListener2) pair.holder);
      }
    } catch (RemoteException e) {
      // The exception is swallowed after logging, so load returns normally and the caller sees no
      // error.
      AdLog.warn("Remote exception loading a rewarded RTB ad", e);
    }
  }
}
