/*
 * Five callbacks are keyed by window index and period id. Start, complete, cancel and error get
 * the load's description (EventKey) and data (EventParams), and a format change gets only the
 * data.
 */
package app.ads.internal;

import java.io.IOException;

/** Hears of the loads of a media source's periods. */
public interface EventCallback {
    void onLoadStarted(int windowIndex, KeyedValue periodId, EventKey loadEventData, EventParams loadData);

    void onLoadCompleted(int windowIndex, KeyedValue periodId, EventKey loadEventData, EventParams loadData);

    void onLoadCanceled(int windowIndex, KeyedValue periodId, EventKey loadEventData, EventParams loadData);

    void onLoadError(int windowIndex, KeyedValue periodId, EventKey loadEventData, EventParams loadData,
            IOException error, boolean wasCanceled);

    void onDownstreamFormatChanged(int windowIndex, KeyedValue periodId, EventParams loadData);
}
