package app.ads.internal;

import java.io.IOException;

/** Hears of the loads of a media source's periods. */
public interface EventCallback {
    void onLoadStarted(int windowIndex, KeyedValue periodId, LoadEventData loadEventData, MediaLoadData loadData);

    void onLoadCompleted(int windowIndex, KeyedValue periodId, LoadEventData loadEventData, MediaLoadData loadData);

    void onLoadCanceled(int windowIndex, KeyedValue periodId, LoadEventData loadEventData, MediaLoadData loadData);

    void onLoadError(int windowIndex, KeyedValue periodId, LoadEventData loadEventData, MediaLoadData loadData,
            IOException error, boolean wasCanceled);

    void onDownstreamFormatChanged(int windowIndex, KeyedValue periodId, MediaLoadData loadData);
}
