package app.ads.internal;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.annotation.Nullable;
import javax.annotation.concurrent.GuardedBy;

/** Looks up cached responses by string key. */
public final class ResponseLookup {
  /** Cached responses by key. */
  @GuardedBy("this")
  public final Map<String, CachedResponse> requestsByKey;

  public ResponseLookup() {
    this.requestsByKey = new HashMap<>();
  }

  /** Returns the response for the first key in the list that has one, or null. */
  @Nullable
  public final CachedResponse findFirstMatch(List<String> keys) {
    // Keys are tried in list order; the lock is held per lookup, not across the loop.
    for (String key : keys) {
      CachedResponse metadata;
      synchronized (this) {
        metadata = this.requestsByKey.get(key);
      }
      // A key mapped to null counts as missing.
      if (metadata != null) {
        return metadata;
      }
    }
    return null;
  }
}
