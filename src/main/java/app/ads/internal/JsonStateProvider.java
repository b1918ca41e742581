package app.ads.internal;

import org.json.JSONObject;

/** Keeps the last view state a tree walk published, so an unchanged state is not sent again (OMID's StateProvider). */
public interface JsonStateProvider {
    JSONObject getPreviousState();

    /**
     * Stores the state that later walks compare against.
     */
    void setPreviousState(JSONObject state);
}
