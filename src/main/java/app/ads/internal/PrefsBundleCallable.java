/*
 * Parses a flag's value as a JSON array, loads the preference entries it names through
 * PrefsBundleLoader with the loader's context, and wraps the resulting bundle in a
 * ContentInfoWriter.
 */
package app.ads.internal;

import android.os.Bundle;

import java.util.concurrent.Callable;

import org.json.JSONArray;
import org.json.JSONException;

/**
 * Reads the shared-preference entries that AdConfig4.CONTENT_INFO_PREFS names into the content_info signal.
 */
public final class PrefsBundleCallable implements Callable<ResultCallback3<Bundle>> {
    public final PrefsBundleLoader loader;

    public PrefsBundleCallable(PrefsBundleLoader loader) {
        this.loader = loader;
    }

    @Override
    @SuppressWarnings("unchecked")
    public final ResultCallback3<Bundle> call() throws JSONException {
        // A flag value that is not a JSON array makes call throw JSONException.
        JSONArray entries = new JSONArray(AdGlobals.instance.flags.get(AdConfig4.CONTENT_INFO_PREFS));
        return new ContentInfoWriter(PrefsBundleLoader.loadPrefsBundle(loader.context, entries));
    }
}
