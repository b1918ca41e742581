/*
 * Declares the contract for a loader bridge that registers listeners and trackers, schedules
 * requests on a Handler, creates stream sessions and reports its renderer and connection state.
 * Release ends its use; the shown code sets no call order.
 */
package app.ads.internal;

import android.os.Handler;

public interface AdLoaderBridge {

    boolean isActive();

    void setListener(EventCallback loader);

    void scheduleRequest(Handler handler, ExtraAdsParam res);

    void addTracker(ResponseCallback id);

    void setRequestInfo(ExtraAdsParam res);

    void attachListener(Handler handler, EventCallback loader);

    StreamCodec createSession(KeyedValue id, Allocator2 allocator, long durationUs);

    void registerTracker(ResponseCallback id, SourceId adFetcher);

    void dispatchEvent(StreamCodec track);

    void removeTracker(ResponseCallback id);

    void removeOptions(ResponseCallback id);

    SourceInfo getRenderer();

    void release();

    DataState getConnection();
}
