/*
 * Refreshes stored JS flags no more often than the configured interval allows. It reads the
 * last-update time from shared preferences and either returns a completed future or fetches new
 * flags and persists them. Both outcomes get a logging callback.
 */
package app.ads.internal;

import ads.signals.ServiceLocator;
import ads.util.AdsUtil;

import org.json.JSONObject;

public final class JsFlagsUpdater implements Runnable {
   public final FlagsSyncTask owner;

   @Override
   public final void run() {
      JsFlagsStore store = (JsFlagsStore)this.owner.flagsStore;
      // The preferences are opened lazily under the store's lock, so only one thread assigns them.
      synchronized(store.lock) {
         if(store.preferences == null) {
            store.preferences = store.context.getSharedPreferences("google_ads_flags_meta", 0);
         }
      }

      // Defaults to 0 when no update was ever stored, so the elapsed time is the whole current
      // time.
      long lastUpdate = store.preferences.getLong("js_last_update", 0L);
      ListenableFuture result;
      // While the last update is recent enough, nothing is fetched.
      if(ServiceLocator.instance.lifecycleHelper.currentTimeMillis() - lastUpdate < AdFlags.jsFlagsRefreshInterval.get().longValue()) {
         // A completed null future lets the logging callback attach the same way in both branches.
         result = AdsHelpers.immediateFuture(null);
      } else {
         JSONObject request = JsFlagsStore.buildFlagsRequest(store.context);
         // The fetched response goes to PersistFlagsFunction on the default executor.
         result = AdsHelpers.transform(store.flagsSource.fetch(request), new PersistFlagsFunction(store), ExecutorHolder2.defaultExecutor);
      }
      AdsUtil.addLoggingCallback(result, "persistFlags");
   }

   public JsFlagsUpdater(FlagsSyncTask owner) {
      this.owner = owner;
   }
}
