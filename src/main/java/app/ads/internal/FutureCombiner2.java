/*
 * Combines the futures supplied by a set of providers into one future. combine() takes each
 * provider's future, attaches a timing listener on the main executor when the timing flag is on,
 * and collects the futures in a list. The combined future waits for all of them via allAsListFrom
 * and then runs a ListenerDispatcher over that list and the given value on the stored executor.
 */
package app.ads.internal;

import ads.signals.ServiceLocator;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.Set;
import java.util.concurrent.Executor;

public final class FutureCombiner2<T> {
    public final Executor executor;
    public final Set<Lazy<? extends ListenableFuture<? extends ResultCallback3<T>>>> futures;

    public final ListenableFuture<T> combine(T t) {
        ArrayList arrayList = new ArrayList(this.futures.size());
        Iterator<Lazy<? extends ListenableFuture<? extends ResultCallback3<T>>>> it = this.futures.iterator();
        while (it.hasNext()) {
            Lazy<? extends ListenableFuture<? extends ResultCallback3<T>>> provider = it.next();
            ListenableFuture<? extends ResultCallback3<T>> listenableFuture = provider.get();
            // Timing is recorded only when signalTimingEnabled is true; the start time is read
            // right after the future is obtained, so the listener measures from that moment to
            // completion.
            if (AdFlags.signalTimingEnabled.get().booleanValue()) {
                long currentTimeMillis = ServiceLocator.instance.lifecycleHelper.currentTimeMillis();
                listenableFuture.addListener(new TimingListener(provider, currentTimeMillis), ExecutorHolder2.mainExecutor);
            }
            arrayList.add(listenableFuture);
        }
        return AdsHelpers.allAsListFrom(arrayList).transform(new ListenerDispatcher(arrayList, t), this.executor);
    }

    public FutureCombiner2(Executor executor2, Set<Lazy<? extends ListenableFuture<? extends ResultCallback3<T>>>> set) {
        this.executor = executor2;
        this.futures = set;
    }
}
