/*
 * Keeps query JSON strings by key, each paired with the millisecond time it was added, in a
 * synchronized map backed by a PairLruCache that receives this instance. Capacity and expiry are
 * read from flags once, at construction. The sweep walks entries in map order and drops them from
 * the front while they are older than the expiry.
 */
package app.query;

import android.util.Pair;

import java.util.Collections;
import java.util.ConcurrentModificationException;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

import ads.signals.ServiceLocator;
import app.ads.internal.AdConfig4;
import app.ads.internal.AdGlobals2;
import app.ads.internal.EngineHost;
import app.ads.internal.ErrorReporter;

/**
 * Holds query JSON entries together with the time they were added and removes expired ones.
 */
public final class QueryCache {
    public final int capacity;
    public final long expiryMillis;
    public final Map<String, Pair<Long, String>> entries;

    public QueryCache() {
        capacity = AdGlobals2.instance.flags.getFlag(AdConfig4.QUERY_CACHE_CAPACITY).intValue();
        expiryMillis = AdGlobals2.instance.flags.getFlag(AdConfig4.QUERY_CACHE_EXPIRY).longValue();
        entries = Collections.synchronizedMap(new PairLruCache(this));
    }

    public final void removeExpiredEntries() {
        long now = ServiceLocator.instance.lifecycleHelper.currentTimeMillis();
        Set<Map.Entry<String, Pair<Long, String>>> entrySet = entries.entrySet();
        // Collections.synchronizedMap requires holding the map's own lock while iterating its
        // entry set.
        synchronized (entries) {
        try {
            Iterator<Map.Entry<String, Pair<Long, String>>> iterator = entrySet.iterator();
            // Removes leading entries until one has not yet expired.
            while (iterator.hasNext() && now - iterator.next().getValue().first.longValue() > this.expiryMillis) {
                // With expiry 60000 and now 100000, an entry added at 30000 (age 70000) is
                // removed, but one added at 50000 (age 50000) ends the loop and stays.
                iterator.remove();
            }
        } catch (ConcurrentModificationException e) {
            EngineHost host = ServiceLocator.instance.networkClient;
            // A concurrent modification is logged, not rethrown, so the sweep simply ends early.
            ErrorReporter.create(host.context, host.versionInfo).logError(e, "QueryJsonMap.removeExpiredEntries");
        }
        }
    }
}
