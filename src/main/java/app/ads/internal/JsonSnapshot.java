/*
 * Builds a JSON array of adapter entries. The entry list is filled once from the manager's
 * sessions and the versions of cached responses. All access to the list and to the loaded flag is
 * guarded by lock.
 */
package app.ads.internal;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;

public final class JsonSnapshot {
  public final AdapterManager manager;
  public final ResponseLookup cache;
  public final List<AdapterEntry> entries;
  public final Object lock = new Object();
  public boolean loaded;

  public JsonSnapshot(AdapterManager manager, ResponseLookup cache) {
    this.manager = manager;
    this.cache = cache;
    entries = new ArrayList<>();
  }

  public final JSONArray toJson() throws JSONException {
    JSONArray arr = new JSONArray();
    synchronized (lock) {
      if (loaded || manager.ready) {
        if (!loaded) {
          loadEntries(manager.getEntries());
        }
        for (AdapterEntry e : entries) {
          arr.put(e.toJson());
        }
      } else {
        // When the manager is not ready, a listener on its future runs SnapshotCallback on the
        // manager's executor, and this call returns an empty array.
        SnapshotCallback onComplete = new SnapshotCallback(this);
        SettableFutureWrapper f = manager.future;
        ManagerReadyRunnable listener = new ManagerReadyRunnable(manager, onComplete);
        f.future.addListener(listener, manager.executor);
        return arr; // early exit
      }
    }
    return arr;
  }

  public final void loadEntries(List<SessionInfo> rows) {
    synchronized (lock) {
      // The flag is checked again under the lock, so concurrent callers never add the rows twice.
      if (!loaded) {
        for (SessionInfo row : rows) {
          // The version stays empty when no cached response exists for the row's name or its
          // version is null, and enabled is stored as 1 or 0.
          String ver = "";
          CachedResponse req;
          synchronized (cache) {
            req = cache.requestsByKey.get(row.name);
          }
          if (req != null) {
            Version2 version = req.response.version;
            if (version != null) ver = version.toString();
          }
          entries.add(new AdapterEntry(
              row.name,
              ver,
              row.enabled ? 1 : 0,
              row.label,
              row.count));
        }
        loaded = true;
      }
    }
  }
}
