/*
 * Wraps a MediaSourceImpl built for the item's uri, passes prepare, period creation and release
 * straight to it, and adds load-event reporting on top. The static onLoad hooks take a period's
 * Dispatcher, find the owning ProgressiveSource through its eventListener, build load and media
 * data from the loadable, and hand the event to every registered listener. Each listener gets the
 * event posted to its own handler, or on the calling thread when it registered none. Events always
 * carry window index 0 and this source's single periodId.
 */
package app.ads.internal;

import android.net.Uri;
import android.os.Handler;
import android.os.SystemClock;

import java.io.IOException;
import java.util.concurrent.CopyOnWriteArrayList;

/** A media source for one item read from start to end, telling its event listeners about every load of its period. */
public final class ProgressiveSource implements MediaSource, Marker4 {
    /**
     * Pairs a listener with the handler its events are posted to; a null handler means direct
     * delivery.
     */
    private static final class ListenerAndHandler {
        final Handler handler;
        final EventCallback listener;

        ListenerAndHandler(Handler handler, EventCallback listener) {
            this.handler = handler;
            this.listener = listener;
        }
    }

    public final SourceInfo item;
    public final MediaSourceImpl source;
    /**
     * Created once per source, so every event from this source names the same period.
     */
    private final KeyedValue periodId = new KeyedValue(new Object());
    /**
     * Copy-on-write, so addEventListener may run while dispatch is iterating without breaking the
     * loop.
     */
    private final CopyOnWriteArrayList<ListenerAndHandler> listeners = new CopyOnWriteArrayList<>();

    public ProgressiveSource(SourceInfo item, DataSourceFactory dataSourceFactory, ExtractorsProvider extractorsFactory,
            int minRetryCount, int continueLoadingCheckIntervalBytes) {
        this.item = item;
        // An item with no playback entry gives the inner source a null uri.
        Uri uri = item.playback != null ? item.playback.uri : null;
        this.source = new MediaSourceImpl(uri, dataSourceFactory, extractorsFactory, minRetryCount, null, this,
                continueLoadingCheckIntervalBytes);
    }

    public void addEventListener(Handler handler, EventCallback listener) {
        listeners.add(new ListenerAndHandler(handler, listener));
    }

    @Override
    public void prepare(InternalPlayer player, boolean isTopLevelSource, SourceListener listener) {
        source.prepare(player, isTopLevelSource, listener);
    }

    @Override
    public void releaseSource() {
        source.releaseSource();
    }

    @Override
    public MediaTrackSource createPeriod(int periodIndex, ChunkPool allocator) {
        return source.createPeriod(periodIndex, allocator);
    }

    @Override
    public void releasePeriod(MediaTrackSource period) {
        source.releasePeriod(period);
    }

    @Override
    public void releaseListener() {
        source.releaseListener();
    }

    // Load events of a period, reported by its load task when the period belongs to a progressive source.

    static void onLoadStarted(Dispatcher period, ExtractingLoadable loadable) {
        // Null when the period reports to some other kind of listener, in which case the event is
        // dropped; a load that has just started has no duration yet, hence 0.
        ProgressiveSource owner = ownerOf(period);
        if (owner != null) {
            EventKey data = owner.loadEventData(loadable, 0);
            EventParams media = owner.mediaLoadData(loadable);
            owner.dispatch(listener -> listener.onLoadStarted(0, owner.periodId, data, media));
        }
    }

    static void onLoadCompleted(Dispatcher period, ExtractingLoadable loadable, long durationMs) {
        ProgressiveSource owner = ownerOf(period);
        if (owner != null) {
            EventKey data = owner.loadEventData(loadable, durationMs);
            EventParams media = owner.mediaLoadData(loadable);
            owner.dispatch(listener -> listener.onLoadCompleted(0, owner.periodId, data, media));
        }
    }

    static void onLoadCanceled(Dispatcher period, ExtractingLoadable loadable, long durationMs) {
        ProgressiveSource owner = ownerOf(period);
        if (owner != null) {
            EventKey data = owner.loadEventData(loadable, durationMs);
            EventParams media = owner.mediaLoadData(loadable);
            owner.dispatch(listener -> listener.onLoadCanceled(0, owner.periodId, data, media));
        }
    }

    static void onLoadError(Dispatcher period, ExtractingLoadable loadable, long durationMs, IOException error,
            boolean fatal) {
        ProgressiveSource owner = ownerOf(period);
        if (owner != null) {
            EventKey data = owner.loadEventData(loadable, durationMs);
            EventParams media = owner.mediaLoadData(loadable);
            owner.dispatch(listener -> listener.onLoadError(0, owner.periodId, data, media, error, fatal));
        }
    }

    private static ProgressiveSource ownerOf(Dispatcher period) {
        return period.eventListener instanceof ProgressiveSource ? (ProgressiveSource) period.eventListener : null;
    }

    private EventKey loadEventData(ExtractingLoadable loadable, long durationMs) {
        // The request starts at the loadable's current position and passes -1 as its length, and
        // the event records the current elapsed realtime and the bytes loaded so far.
        DataRequest request = new DataRequest(loadable.uri, null, loadable.positionHolder.position, -1, null);
        return new EventKey(request, loadable.uri, SystemClock.elapsedRealtime(), durationMs, loadable.bytesLoaded);
    }

    private EventParams mediaLoadData(ExtractingLoadable loadable) {
        long durationUs = loadable.period.durationUs;
        // Seek time and duration are converted from microseconds to milliseconds, but an unset
        // duration stays TIME_UNSET instead of being converted as if it were a number.
        return new EventParams(1, -1, null, TimeUtil.usToMs(loadable.seekTimeUs),
                durationUs == TimeUtil.TIME_UNSET ? TimeUtil.TIME_UNSET : TimeUtil.usToMs(durationUs));
    }

    private interface Event {
        void sendTo(EventCallback listener);
    }

    private void dispatch(Event event) {
        for (ListenerAndHandler entry : listeners) {
            if (entry.handler != null) {
                // The event runs later on the listener's handler thread, so the listener may
                // receive it after this loop has already moved on.
                entry.handler.post(() -> event.sendTo(entry.listener));
            } else {
                event.sendTo(entry.listener);
            }
        }
    }
}
