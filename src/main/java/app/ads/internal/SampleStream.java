/*
 * Reads one track of a media period as a sample stream, always through the period's sample queue
 * at trackIndex. It reports readiness and errors, hands out formats and samples, or skips samples
 * up to a time. readData and skipData return early while the period has a pending reset. Otherwise
 * they call prepareTrack, do their queue work under the sample queue's lock, and call releaseTrack
 * when nothing was read or skipped. Both advance the queue's readIndex.
 */
package app.ads.internal;

import app.ads.internal.Preconditions;

public final class SampleStream implements SampleStreamSource {
    /**
     * Return codes of readData. -3 means nothing is available, -4 means a sample or end of stream
     * was written into the buffer, and -5 means a format was written into formatHolder.
     */
    private static final int RESULT_NOTHING_READ = -3;
    private static final int RESULT_BUFFER_READ = -4;
    private static final int RESULT_FORMAT_READ = -5;
    /**
     * Values placed in buffer.flags: 4 marks end of stream, and the high bit marks a decode-only
     * sample.
     */
    private static final int BUFFER_FLAG_END_OF_STREAM = 4;
    private static final int BUFFER_FLAG_DECODE_ONLY = 0x80000000;

    public final MediaPeriod queue;
    public final int trackIndex;

    public SampleStream(MediaPeriod queue,
                        int elementIndex) {
        this.queue = queue;
        this.trackIndex = elementIndex;
    }

    @Override
    public boolean isReady() {
        MediaPeriod queue = this.queue;
        int trackIndex = this.trackIndex;
        // The stream is not ready while a reset is pending, whatever the queue holds. Otherwise
        // the queue decides, given whether loading has finished.
        return !queue.isPendingReset() && queue.sampleQueues[trackIndex].isReady(queue.loadingFinished);
    }

    @Override
    public void maybeThrowError() throws SampleStreamException {
        MediaPeriod queue = this.queue;
        int trackIndex = this.trackIndex;
        // An error stored on this track's queue is thrown before the period-wide check runs.
        ErrorHolder loadException = queue.sampleQueues[trackIndex].error;
        if (loadException != null) {
            throw loadException.value;
        }
        queue.checkForError();
    }

    @Override
    public int readData(
            FormatHolder formatHolder,
            DecoderInputBuffer buffer,
            int readFlags) {
        MediaPeriod queue = this.queue;
        int trackIndex = this.trackIndex;
        if (queue.isPendingReset()) {
            return RESULT_NOTHING_READ;
        }
        queue.prepareTrack(trackIndex);
        SampleQueue sampleQueue = queue.sampleQueues[trackIndex];
        boolean loadingFinished = queue.loadingFinished;
        // Bit 2 of readFlags forces a format to be returned even when it matches the one
        // downstream already has.
        boolean formatRequired = (readFlags & 2) != 0;

        int result;
        // The queue's shared entry receives the sample's index, timestamp and data offset. The
        // data copy after the lock uses them.
        TimedEntry2 buffer2 = sampleQueue.entry;
        synchronized (sampleQueue) {
            buffer.needsFormat = false;
            // With no unread sample, end of stream wins if loading finished or end of stream was
            // queued. Otherwise a format is returned only when one is known and it is either new
            // or forced.
            if (!sampleQueue.hasNextSample()) {
                if (loadingFinished || sampleQueue.endOfStreamQueued) {
                    buffer.flags = BUFFER_FLAG_END_OF_STREAM;
                    result = RESULT_BUFFER_READ;
                } else {
                    MediaFormat upstreamFormat = sampleQueue.upstreamFormat;
                    if (upstreamFormat == null || (!formatRequired && upstreamFormat == sampleQueue.downstreamFormat)) {
                        result = RESULT_NOTHING_READ;
                    } else {
                        sampleQueue.readFormat(upstreamFormat, formatHolder);
                        result = RESULT_FORMAT_READ;
                    }
                }
            } else {
                // The next sample's format sits at startIndex + readIndex in the history. If it
                // differs from downstream's, or a format is forced, the format goes out before the
                // sample. Example: with downstream format A and next sample format B, this call
                // returns -5, and the following call returns the sample.
                MediaFormat format = sampleQueue.sampleHistory.get(sampleQueue.startIndex + sampleQueue.readIndex).format;
                if (!formatRequired && format == sampleQueue.downstreamFormat) {
                    int relativeReadIndex = sampleQueue.findIndex(sampleQueue.readIndex);
                    // An index outside the stored range gives a nothing-read result with
                    // needsFormat set.
                    if (sampleQueue.isValidIndex(relativeReadIndex)) {
                        buffer.flags = sampleQueue.sampleFlags[relativeReadIndex];
                        buffer.timeUs = sampleQueue.timesUs[relativeReadIndex];
                        if (buffer.timeUs < sampleQueue.writeIndex) {
                            buffer.flags |= BUFFER_FLAG_DECODE_ONLY;
                        }
                        buffer2.index = sampleQueue.sampleIndices[relativeReadIndex];
                        buffer2.timestamp = sampleQueue.sampleTimestamps[relativeReadIndex];
                        buffer2.data = sampleQueue.sampleDataOffsets[relativeReadIndex];
                        result = RESULT_BUFFER_READ;
                    } else {
                        result = RESULT_NOTHING_READ;
                        buffer.needsFormat = true;
                    }
                } else {
                    sampleQueue.readFormat(format, formatHolder);
                    result = RESULT_FORMAT_READ;
                }
            }
        }

        // Sample bytes are copied outside the lock, and only for a real sample, not for end of
        // stream.
        if (result == RESULT_BUFFER_READ) {
            if (!buffer.isEndOfStream()) {
                // Bit 1 peeks: data is copied, but neither lastAllocationOffset nor readIndex
                // moves, so the next call returns the same sample. Bit 4 skips the copy; readIndex
                // still moves unless peeking.
                boolean peek = (readFlags & 1) != 0;
                boolean loadingOrEos = (readFlags & 4) != 0;
                if (!loadingOrEos) {
                    if (peek) {
                        SampleDataReader dataReader = sampleQueue.dataReader;
                        SampleDataReader.readData(dataReader.lastAllocationOffset, buffer, buffer2, dataReader.scratch);
                    } else {
                        SampleDataReader dataReader = sampleQueue.dataReader;
                        // Storing the returned offset lets the next read continue where this one
                        // stopped.
                        dataReader.lastAllocationOffset =
                                SampleDataReader.readData(dataReader.lastAllocationOffset, buffer, buffer2, dataReader.scratch);
                        sampleQueue.readIndex++;
                    }
                } else if (!peek) {
                    sampleQueue.readIndex++;
                }
            }
        }

        if (result == RESULT_FORMAT_READ || result == RESULT_BUFFER_READ) {
            return result;
        }
        // Only the nothing-read result calls releaseTrack. Format and sample results return
        // without it.
        if (result == RESULT_NOTHING_READ) {
            queue.releaseTrack(trackIndex);
        }
        return result;
    }

    @Override
    public int skipData(long positionUs) {
        MediaPeriod queue = this.queue;
        int trackIndex = this.trackIndex;
        if (queue.isPendingReset()) {
            return 0;
        }
        queue.prepareTrack(trackIndex);
        SampleQueue sampleQueue = queue.sampleQueues[trackIndex];
        boolean loadingFinished = queue.loadingFinished;
        int skipCount;
        synchronized (sampleQueue) {
            int relativeReadIndex = sampleQueue.findIndex(sampleQueue.readIndex);
            // Nothing is skipped when no sample is unread or when the target is before the next
            // sample's time. timesUs is read only after hasNextSample passes.
            if (!sampleQueue.hasNextSample() || positionUs < sampleQueue.timesUs[relativeReadIndex]) {
                skipCount = 0;
            } else if (positionUs > sampleQueue.largestTimestampUs && loadingFinished) {
                skipCount = sampleQueue.endIndex - sampleQueue.readIndex;
            } else {
                // Otherwise skipToTime searches at most the remaining count from the current
                // relative index. A result of -1 means no match and becomes 0.
                skipCount = sampleQueue.skipToTime(relativeReadIndex,
                        sampleQueue.endIndex - sampleQueue.readIndex,
                        positionUs, true);
                if (skipCount == -1) {
                    skipCount = 0;
                }
            }
        }
        synchronized (sampleQueue) {
            // The count is checked again under a second lock before readIndex moves, so it must
            // stay non-negative and must not carry readIndex past endIndex.
            Preconditions.checkArgument(skipCount >= 0 && sampleQueue.readIndex + skipCount <= sampleQueue.endIndex);
            sampleQueue.readIndex += skipCount;
        }
        // A zero skip releases the track, like a nothing-read result in readData.
        if (skipCount == 0) {
            queue.releaseTrack(trackIndex);
        }
        return skipCount;
    }
}
