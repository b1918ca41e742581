package app.ads.internal;

import java.io.IOException;
import java.util.ArrayList;

/**
 * Queues the samples an extractor writes for one track (bytes, times, flags, formats) until a
 * sample stream reads them. Indices named read/end are relative to the first kept sample.
 */
public final class SampleQueue implements TrackSource {
    /**
     * Storage is a ring of capacity slots that grows by this many when every slot is used.
     */
    private static final int CAPACITY_INCREMENT = 1000;
    private static final int FLAG_KEY_FRAME = 1;
    private static final int FLAG_END_OF_STREAM = 4;

    public final ChunkPool allocator;
    public final SampleDataReader dataReader;
    public final SampleMetadataQueue metadataQueue = new SampleMetadataQueue();
    /** Size (index), byte offset (timestamp) and encryption data of the sample being read. */
    public final TimedEntry2 entry = new TimedEntry2();
    /** The format of each sample, by absolute sample index. */
    public final ArrayList<FormatHolder> sampleHistory = new ArrayList<>();
    public Dispatcher upstreamFormatChangeListener;
    /** The error of the session that decrypts the samples; null while there is none. */
    public ErrorHolder error;

    /**
     * The five arrays are parallel rings of one capacity; a sample's slot is findIndex of its
     * relative index.
     */
    public int capacity = CAPACITY_INCREMENT;
    public int[] sampleIndices = new int[capacity];
    public long[] sampleTimestamps = new long[capacity];
    public long[] timesUs = new long[capacity];
    public int[] sampleFlags = new int[capacity];
    public EntryData[] sampleDataOffsets = new EntryData[capacity];
    /** Number of samples kept. */
    public int endIndex;
    /** Absolute index of the first kept sample. */
    public int startIndex;
    /**
     * The storage slot of the first kept sample; the ring starts here.
     */
    public int relativeFirstIndex;
    /**
     * The next sample to read, relative to the first kept one; from 0 to endIndex.
     */
    public int readIndex;
    public long largestTimestampUs = Long.MIN_VALUE;
    public long largestDiscardedTimestampUs = Long.MIN_VALUE;
    /** Samples before this time are decoded but not shown. */
    public long writeIndex = Long.MIN_VALUE;
    public boolean endOfStreamQueued;
    public MediaFormat upstreamFormat;
    public MediaFormat downstreamFormat;
    /** The session that decrypts the samples read; null while there is none. */
    public Object currentSession;
    private FormatHolder upstreamHolder;
    private boolean disabled;
    private boolean upstreamKeyframeRequired = true;

    public SampleQueue(ChunkPool allocator) {
        this.allocator = allocator;
        this.dataReader = new SampleDataReader(allocator);
    }

    // Writing side (the extractor).

    @Override
    public void onFormat(MediaFormat format) {
        boolean changed;
        synchronized (this) {
            // A null or equal format changes nothing, so the listener is told only of real
            // changes.
            changed = format != null && !format.equals(upstreamFormat);
            if (changed) {
                upstreamFormat = format;
                upstreamHolder = new FormatHolder(format);
            }
        }
        // The listener is posted to only after the lock is released.
        Dispatcher listener = upstreamFormatChangeListener;
        if (changed && listener != null) {
            listener.handler.post(listener.prepareRunnable);
        }
    }

    @Override
    public int readSample(InputSource source, int size, boolean allowEndOfInput, int flags) {
        ExtractorInput input = (ExtractorInput) source;
        try {
            if (disabled) {
                // A disabled queue still consumes the bytes, so the extractor stays in step with
                // its input.
                return input.skip(size);
            }
            return dataReader.append(input, size, allowEndOfInput);
        } catch (IOException e) {
            // This method declares no IOException, so the error goes out unchecked with the
            // original as its cause.
            throw new java.io.UncheckedIOException(e);
        }
    }

    @Override
    public int skipSample(InputSource source, int size, boolean allowEndOfInput) {
        try {
            int skipped = ((ExtractorInput) source).skip(size);
            if (skipped == -1 && !allowEndOfInput) {
                throw new java.io.EOFException();
            }
            return skipped;
        } catch (IOException e) {
            throw new java.io.UncheckedIOException(e);
        }
    }

    @Override
    public void onHeader(ByteReader buffer, int size) {
        if (!disabled) {
            dataReader.append(buffer.data, buffer.position, size);
        }
        // The buffer advances even when disabled, so the caller's parse position stays right.
        buffer.skipBytes(size);
    }

    /** Appends length bytes of the buffer; part tells which part of the sample they are and is not needed here. */
    @Override
    public void onDataChunk(ByteReader buffer, int length, int part) {
        onHeader(buffer, length);
    }

    @Override
    public synchronized void onSampleEnd(long timeUs, int flags, int size, int offset, CryptoInfo encryptionData) {
        if (disabled) {
            return;
        }
        // After a reset, samples are dropped until the first key frame, so reading always starts
        // at one.
        if (upstreamKeyframeRequired) {
            if ((flags & FLAG_KEY_FRAME) == 0) {
                return;
            }
            upstreamKeyframeRequired = false;
        }
        // The sample's bytes end offset bytes before the last written byte: 1000 written, size
        // 200, offset 50 gives 750.
        long position = dataReader.totalBytesWritten - size - offset;
        // endIndex counts kept samples, so equality means every slot is used.
        if (endIndex == capacity) {
            grow();
        }
        int relativeIndex = findIndex(endIndex);
        timesUs[relativeIndex] = timeUs;
        sampleTimestamps[relativeIndex] = position;
        sampleIndices[relativeIndex] = size;
        sampleFlags[relativeIndex] = flags;
        sampleDataOffsets[relativeIndex] = null;
        // History is indexed by absolute sample index, startIndex plus the relative index, not by
        // slot.
        sampleHistory.add(upstreamHolder);
        endIndex++;
        largestTimestampUs = Math.max(largestTimestampUs, timeUs);
        if ((flags & FLAG_END_OF_STREAM) != 0) {
            endOfStreamQueued = true;
        }
        syncMetadata();
    }

    // Reading side (the sample stream).

    public synchronized boolean hasNextSample() {
        return readIndex < endIndex;
    }

    public synchronized boolean isReady(boolean loadingFinished) {
        if (!hasNextSample()) {
            // With nothing queued, ready only when loading ended, an end of stream was queued, or
            // a new format waits.
            return loadingFinished || endOfStreamQueued || (upstreamFormat != null && upstreamFormat != downstreamFormat);
        }
        // A pending format change makes the queue ready even when the sample itself cannot be read
        // yet.
        if (sampleHistory.get(startIndex + readIndex).format != downstreamFormat) {
            return true;
        }
        return isValidIndex(findIndex(readIndex));
    }

    public void readFormat(MediaFormat format, FormatHolder holder) {
        holder.format = format;
        downstreamFormat = format;
    }

    /** The storage slot of the sample at the given index relative to the first kept sample. */
    public int findIndex(int offset) {
        int index = relativeFirstIndex + offset;
        // Wraps once only, so offset must be below capacity: first slot 900, capacity 1000, offset
        // 150 gives slot 50.
        return index < capacity ? index : index - capacity;
    }

    /** Whether a storage slot holds a kept sample that can be read now. */
    public synchronized boolean isValidIndex(int relativeIndex) {
        // False while the decrypting session has an error.
        return readIndex < endIndex && relativeIndex == findIndex(readIndex) && error == null;
    }

    /**
     * Looks at up to length samples from the storage slot on and returns how many come before the
     * last one at or before timeUs (a key frame when asked), or -1 when there is none.
     */
    public int skipToTime(int relativeStartIndex, int length, long timeUs, boolean keyframe) {
        int sampleCountToTarget = -1;
        int searchIndex = relativeStartIndex;
        // Stops at the first sample later than timeUs, so samples must be queued in time order.
        for (int i = 0; i < length && timesUs[searchIndex] <= timeUs; i++) {
            if (!keyframe || (sampleFlags[searchIndex] & FLAG_KEY_FRAME) != 0) {
                // Keeps the last match, so the result is the latest qualifying sample, not the
                // first.
                sampleCountToTarget = i;
            }
            searchIndex++;
            if (searchIndex == capacity) {
                searchIndex = 0;
            }
        }
        return sampleCountToTarget;
    }

    /**
     * Moves the read index to the key frame at or before timeUs; returns false when the time is
     * outside the queued samples (unless going past the end is allowed).
     */
    public synchronized boolean advanceTo(long timeUs, boolean allowTimeBeyondBuffer) {
        int relativeReadIndex = findIndex(readIndex);
        // Fails without moving when the time is before the next unread sample or, unless allowed,
        // past the latest queued one.
        if (!hasNextSample() || timeUs < timesUs[relativeReadIndex]
                || (timeUs > largestTimestampUs && !allowTimeBeyondBuffer)) {
            return false;
        }
        // Only unread samples are searched, so the read index never moves back.
        int offset = skipToTime(relativeReadIndex, endIndex - readIndex, timeUs, true);
        if (offset == -1) {
            return false;
        }
        readIndex += offset;
        // The read index jumped, so data reads start again from the first kept chunk.
        dataReader.rewind();
        return true;
    }

    public synchronized long getLargestQueuedTimestampUs() {
        return Math.max(largestDiscardedTimestampUs, largestTimestampUs);
    }

    /** Drops the samples already read and frees their bytes. */
    public synchronized void discardRead() {
        if (readIndex == 0) {
            return;
        }
        int lastRead = findIndex(readIndex - 1);
        // Bytes before the end of the last read sample are no longer needed.
        long discardPosition = sampleTimestamps[lastRead] + sampleIndices[lastRead];
        // Discarded times are kept so getLargestQueuedTimestampUs never goes back after a discard.
        for (int i = 0; i < readIndex; i++) {
            largestDiscardedTimestampUs = Math.max(largestDiscardedTimestampUs, timesUs[findIndex(i)]);
        }
        // The new first slot must be found before startIndex, endIndex and readIndex change.
        relativeFirstIndex = findIndex(readIndex);
        startIndex += readIndex;
        endIndex -= readIndex;
        readIndex = 0;
        dataReader.discardTo(discardPosition);
        syncMetadata();
    }

    /** Drops every queued sample, read or not, and frees their bytes. */
    public synchronized void discardToEnd() {
        // Marking everything read lets discardRead drop it all.
        readIndex = endIndex;
        discardRead();
    }

    /** Stops taking samples and drops the queued ones. */
    public void disable() {
        reset(false);
    }

    /** Drops every queued sample and format; enable decides whether new samples are taken. */
    public synchronized void reset(boolean enable) {
        endIndex = 0;
        startIndex = 0;
        relativeFirstIndex = 0;
        readIndex = 0;
        largestTimestampUs = Long.MIN_VALUE;
        largestDiscardedTimestampUs = Long.MIN_VALUE;
        endOfStreamQueued = false;
        // After a reset, writing starts again only at the next key frame.
        upstreamKeyframeRequired = true;
        sampleHistory.clear();
        dataReader.reset();
        disabled = !enable;
        syncMetadata();
    }

    private void grow() {
        int newCapacity = capacity + CAPACITY_INCREMENT;
        // Slots from the first kept sample to the end of the old ring.
        int beforeWrap = capacity - relativeFirstIndex;
        // Unwrapping puts the first kept sample in slot 0: first slot 900 of 1000 moves slots
        // 900-999 to 0-99 and 0-899 to 100-999.
        sampleIndices = unwrap(sampleIndices, new int[newCapacity], beforeWrap);
        sampleTimestamps = unwrap(sampleTimestamps, new long[newCapacity], beforeWrap);
        timesUs = unwrap(timesUs, new long[newCapacity], beforeWrap);
        sampleFlags = unwrap(sampleFlags, new int[newCapacity], beforeWrap);
        EntryData[] data = new EntryData[newCapacity];
        // The object array is unwrapped the same way as the others.
        System.arraycopy(sampleDataOffsets, relativeFirstIndex, data, 0, beforeWrap);
        System.arraycopy(sampleDataOffsets, 0, data, beforeWrap, relativeFirstIndex);
        sampleDataOffsets = data;
        relativeFirstIndex = 0;
        capacity = newCapacity;
    }

    /**
     * T must be an array; System.arraycopy checks the types at run time.
     */
    private <T> T unwrap(T source, T target, int beforeWrap) {
        System.arraycopy(source, relativeFirstIndex, target, 0, beforeWrap);
        System.arraycopy(source, 0, target, beforeWrap, relativeFirstIndex);
        return target;
    }

    private void syncMetadata() {
        metadataQueue.absoluteFirstIndex = startIndex;
        metadataQueue.length = endIndex;
    }
}
