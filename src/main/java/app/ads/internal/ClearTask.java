/*
 * When run, clears the buffered state of a loading period: every sample queue is reset and
 * detached from its session, then the extractor selector drops its extractor and seek map.
 */
package app.ads.internal;

public final class ClearTask implements Runnable {

    public final LoaderReleaseListener target;

    public ClearTask(LoaderReleaseListener target) {
        this.target = target;
    }

    @Override
    public final void run() {
        // The target must be a LoadingPeriod; any other listener fails this cast before anything
        // is cleared.
        LoadingPeriod period = (LoadingPeriod) target;
        for (SampleQueue buffer : period.sampleQueues) {
            buffer.reset(true);
            if (buffer.currentSession != null) {
                buffer.currentSession = null;
                buffer.downstreamFormat = null;
            }
        }
        ExtractorSelector selector = period.extractorSelector;
        if (selector.extractor != null) {
            selector.extractor = null;
        }
        selector.seekMap = null;
    }
}
