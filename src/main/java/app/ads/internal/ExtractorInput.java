package app.ads.internal;

import java.io.EOFException;
import java.io.IOException;
import java.io.InterruptedIOException;
import java.util.Arrays;

/** Reads an opened data source for extractors, keeping the bytes they peeked at so that later reads get them again. */
public final class ExtractorInput implements InputSource {
    /**
     * Scratch space for skipped bytes, so a skip reads at most 4096 bytes per source read.
     */
    private static final int SCRATCH_SIZE = 4096;

    private final StreamDataSource source;
    private final long length;
    public final byte[] scratch = new byte[SCRATCH_SIZE];
    /**
     * Bytes in front of position that were already taken from the source while peeking. Indices
     * below peekBufferLength are valid, and peekBufferPosition is the peek cursor within them.
     */
    public byte[] peekBuffer = new byte[64 * 1024];
    private long position;
    private int peekBufferPosition;
    public int peekBufferLength;

    public ExtractorInput(StreamDataSource source, long position, long length) {
        this.source = source;
        this.position = position;
        this.length = length;
    }

    /** Reads up to length bytes; returns -1 at the end of the input. */
    public int read(byte[] target, int offset, int length) throws IOException {
        // Peeked bytes are handed out first, and the source is used only when none are left. So
        // read can return fewer bytes than asked even when more follow.
        int read = readFromPeekBuffer(target, offset, length);
        if (read == 0) {
            read = readFromSource(target, offset, length, 0, true);
        }
        commit(read);
        return read;
    }

    /** Reads exactly length bytes; returns false when the input ended before the first byte and that is allowed. */
    public boolean readFully(byte[] target, int offset, int length, boolean allowEndOfInput) throws IOException {
        int read = readFromPeekBuffer(target, offset, length);
        // Loops because a source read may return fewer bytes. A -1 can only come before the first
        // byte when allowEndOfInput is set; otherwise readFromSource throws.
        while (read < length && read != -1) {
            read = readFromSource(target, offset, length, read, allowEndOfInput);
        }
        commit(read);
        return read != -1;
    }

    public void readFully(byte[] target, int offset, int length) throws IOException {
        readFully(target, offset, length, false);
    }

    /** Skips up to length bytes; returns how many, or -1 at the end of the input. */
    public int skip(int length) throws IOException {
        int skipped = skipFromPeekBuffer(length);
        if (skipped == 0) {
            // Skipped bytes still have to be read, so they go into scratch and are discarded.
            skipped = readFromSource(scratch, 0, Math.min(length, scratch.length), 0, true);
        }
        commit(skipped);
        return skipped;
    }

    public boolean skipFully(int length, boolean allowEndOfInput) throws IOException {
        int skipped = skipFromPeekBuffer(length);
        while (skipped < length && skipped != -1) {
            // Reads at most one scratch length per pass. For example, skipping 10000: chunk 4096,
            // then 8192, then 10000.
            int chunk = Math.min(length, skipped + scratch.length);
            // The offset of -skipped plus skipped puts every read at scratch index 0, with at most
            // scratch.length bytes asked.
            skipped = readFromSource(scratch, -skipped, chunk, skipped, allowEndOfInput);
        }
        commit(skipped);
        return skipped != -1;
    }

    public void skipFully(int length) throws IOException {
        skipFully(length, false);
    }

    /** Peeks length bytes without moving the read position; false when the input ended first and that is allowed. */
    public boolean peekFully(byte[] target, int offset, int length, boolean allowEndOfInput) throws IOException {
        // Advances first; the wanted bytes are then the last length bytes before the new peek
        // position.
        if (!advancePeekPosition(length, allowEndOfInput)) {
            return false;
        }
        System.arraycopy(peekBuffer, peekBufferPosition - length, target, offset, length);
        return true;
    }

    public void peekFully(byte[] target, int offset, int length) throws IOException {
        peekFully(target, offset, length, false);
    }

    /** Same as peekFully (the name the sniffers call it by). */
    public boolean peek(byte[] target, int offset, int length, boolean allowEndOfInput) throws IOException {
        return peekFully(target, offset, length, allowEndOfInput);
    }

    /** Same as peekFully. */
    public void peek(byte[] target, int offset, int length) throws IOException {
        peekFully(target, offset, length, false);
    }

    /** Peeks up to length bytes without moving the read position; returns how many, or -1 at the end of the input. */
    public int readInternal(byte[] target, int offset, int length) throws IOException {
        // Returns only bytes already peeked when there are any; otherwise at most one source read.
        ensureSpaceForPeek(length);
        int peeked = Math.min(peekBufferLength - peekBufferPosition, length);
        if (peeked == 0) {
            // Appends at the peek cursor, which equals peekBufferLength here because nothing
            // peeked is left past it.
            peeked = readFromSource(peekBuffer, peekBufferPosition, length, 0, true);
            if (peeked == -1) {
                return -1;
            }
            peekBufferLength += peeked;
        }
        System.arraycopy(peekBuffer, peekBufferPosition, target, offset, peeked);
        peekBufferPosition += peeked;
        return peeked;
    }

    /** Same as advancePeekPosition, with the end of input not allowed. */
    public void advancePeek(int length) throws IOException {
        advancePeekPosition(length, false);
    }

    /**
     * Returns false only when the input ended before any new byte. An end partway through throws
     * EOFException.
     */
    public boolean advancePeekPosition(int length, boolean allowEndOfInput) throws IOException {
        ensureSpaceForPeek(length);
        int bytesPeeked = peekBufferLength - peekBufferPosition;
        while (bytesPeeked < length) {
            bytesPeeked = readFromSource(peekBuffer, peekBufferPosition, length, bytesPeeked, allowEndOfInput);
            if (bytesPeeked == -1) {
                return false;
            }
            // Counts from the peek cursor, so bytes peeked earlier are not counted twice.
            peekBufferLength = peekBufferPosition + bytesPeeked;
        }
        peekBufferPosition += length;
        return true;
    }

    @Override
    public void resetPeek() {
        // Moves only the peek cursor. The peeked bytes stay and are handed out by later reads.
        peekBufferPosition = 0;
    }

    public long getPeekPosition() {
        return position + peekBufferPosition;
    }

    public long getPosition() {
        return position;
    }

    /** The input length, or -1 when unknown. */
    @Override
    public long getLength() {
        return length;
    }

    /**
     * Grows to at least double. For example, 64 KiB with cursor 60000 and length 10000 needs 70000
     * and becomes 131072.
     */
    private void ensureSpaceForPeek(int length) {
        int required = peekBufferPosition + length;
        if (required > peekBuffer.length) {
            peekBuffer = Arrays.copyOf(peekBuffer, Math.max(peekBuffer.length * 2, required));
        }
    }

    /** Drops up to length of the bytes already peeked, without reading the source; returns how many. */
    public int skipFromPeekBuffer(int length) {
        // Counts the whole peek buffer, not just the bytes before the cursor, and resets the peek
        // cursor.
        int skipped = Math.min(peekBufferLength, length);
        updatePeekBuffer(skipped);
        return skipped;
    }

    private int readFromPeekBuffer(byte[] target, int offset, int length) {
        if (peekBufferLength == 0) {
            return 0;
        }
        int read = Math.min(peekBufferLength, length);
        System.arraycopy(peekBuffer, 0, target, offset, read);
        updatePeekBuffer(read);
        return read;
    }

    /**
     * Shifts the unconsumed bytes to the front and puts the peek cursor back to 0, so any peek in
     * progress starts over.
     */
    private void updatePeekBuffer(int consumed) {
        peekBufferLength -= consumed;
        peekBufferPosition = 0;
        System.arraycopy(peekBuffer, consumed, peekBuffer, 0, peekBufferLength);
    }

    /** Reads from the source into target; offset is where byte 0 of the wanted range goes. Returns the new total or -1. */
    public int readFromSource(byte[] target, int offset, int length, int bytesAlreadyRead, boolean allowEndOfInput)
            throws IOException {
        // Lets a canceled loader thread stop at the next source read. Thread.interrupted also
        // clears the flag.
        if (Thread.interrupted()) {
            throw new InterruptedIOException();
        }
        int read = source.read(target, offset + bytesAlreadyRead, length - bytesAlreadyRead);
        if (read == -1) {
            // -1 only when nothing was read in this call chain. Ending after some bytes is always
            // an EOFException.
            if (bytesAlreadyRead == 0 && allowEndOfInput) {
                return -1;
            }
            throw new EOFException();
        }
        return bytesAlreadyRead + read;
    }

    /** Moves the read position on by the bytes read (nothing for -1). */
    public void commit(int bytesRead) {
        // -1 means the end of the input, so the position stays.
        if (bytesRead != -1) {
            position += bytesRead;
        }
    }
}
