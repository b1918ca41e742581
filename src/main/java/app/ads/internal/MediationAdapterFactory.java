/*
 * Creates an adapter load request from an adapter name and its JSON configuration.
 */
package app.ads.internal;

import org.json.JSONObject;

public interface MediationAdapterFactory<AdapterT, ListenerT> {
   AdLoadRequest<AdapterT, ListenerT> createAdapter(String adapterName, JSONObject config) throws WrappedException2;
}
