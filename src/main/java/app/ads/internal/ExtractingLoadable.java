/*
 * Runs on a loader thread. It repeatedly opens the data source at the saved position and lets the
 * chosen extractor read until the stream ends, the extractor asks for a seek, or the load is
 * cancelled. The period throttles it through loadCondition: after each check interval of bytes,
 * the loader closes the condition, posts continueLoadingRunnable, and then waits in block() until
 * the condition is opened again.
 */
package app.ads.internal;

import android.net.Uri;

import java.io.IOException;

/**
 * Loads a period's stream: opens the data source at the position, lets the extractor read it into
 * the sample queues, and pauses after every check interval until the period asks for more.
 */
public final class ExtractingLoadable {
    public final Dispatcher period;
    public final Uri uri;
    public final StreamDataSource dataSource;
    public final ExtractorHolder extractorHolder;
    public final ConditionVariable loadCondition;
    public final PositionHolder positionHolder = new PositionHolder();
    public long seekTimeUs;
    public boolean pendingExtractorSeek = true;
    /** Total length of the stream once known, else -1. */
    public long length = -1;
    public long bytesLoaded;
    /**
     * Volatile because cancelLoad is called from another thread; both loops test it before each
     * step.
     */
    private volatile boolean loadCanceled;

    public ExtractingLoadable(Dispatcher period, Uri uri, StreamDataSource dataSource, ExtractorHolder extractorHolder,
            ConditionVariable loadCondition) {
        this.period = period;
        this.uri = uri;
        this.dataSource = dataSource;
        this.extractorHolder = extractorHolder;
        this.loadCondition = loadCondition;
    }

    public void cancelLoad() {
        loadCanceled = true;
    }

    public void load() throws IOException, InterruptedException {
        int result = Extractor.RESULT_CONTINUE;
        while (result == Extractor.RESULT_CONTINUE && !loadCanceled) {
            ExtractorInput input = null;
            long position = positionHolder.position;
            try {
                long opened = dataSource.open(new DataRequest(uri, null, position, -1, null));
                // opened is the byte count from position, or -1 when unknown. For example, opening
                // 5000 bytes at position 2000 gives a length of 7000.
                length = opened == -1 ? -1 : position + opened;
                input = new ExtractorInput(dataSource, position, length);
                Extractor extractor = extractorHolder.selectExtractor(input, dataSource.getUri());
                // Only the first open seeks the extractor, to the start position and seekTimeUs.
                if (pendingExtractorSeek) {
                    extractor.seek(position, seekTimeUs);
                    pendingExtractorSeek = false;
                }
                while (result == Extractor.RESULT_CONTINUE && !loadCanceled) {
                    loadCondition.block();
                    result = extractor.read(input, positionHolder);
                    if (input.getPosition() > position + period.continueLoadingCheckIntervalBytes) {
                        position = input.getPosition();
                        loadCondition.close();
                        period.handler.post(period.continueLoadingRunnable);
                    }
                }
            } finally {
                // On RESULT_SEEK the extractor has already written its target into positionHolder,
                // so that value is kept and the outer loop reopens there. Any other exit saves the
                // input position, so the next pass resumes where reading stopped.
                if (result == Extractor.RESULT_SEEK) {
                    result = Extractor.RESULT_CONTINUE;
                } else if (input != null) {
                    positionHolder.position = input.getPosition();
                }
                if (input != null) {
                    bytesLoaded = input.getPosition();
                }
                dataSource.close();
            }
        }
    }
}
