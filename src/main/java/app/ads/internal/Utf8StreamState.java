/*
 * Holds a sink and counters for a byte stream; processChunk acts only while expectingContinuation
 * is set, then either tests one byte and clears the flag, or grows pendingBytes.
 */
package app.ads.internal;

public final class Utf8StreamState {
    public final TrackSource sink;

    public boolean lastByteValid;
    public boolean finished;
    public boolean expectingContinuation;
    public int continuationCount;
    public int pendingBytes;
    public long bytesSeen;
    public long totalBytes;

    public Utf8StreamState(TrackSource streamSink) {
        this.sink = streamSink;
    }

    public final void processChunk(byte[] bArr, int i, int i2) {
        if (this.expectingContinuation) {
            // For example, i = 10 and pendingBytes = 3 give index 8, which is tested only when
            // below i2.
            int i3 = i + 1 - this.pendingBytes;
            if (i3 < i2) {
                boolean z = true;
                // lastByteValid becomes true only when the byte's two highest bits are both zero.
                if (((bArr[i3] & 192) >> 6) != 0) {
                    z = false;
                }
                this.lastByteValid = z;
                this.expectingContinuation = false;
            } else {
                this.pendingBytes = i2 - i + this.pendingBytes;
            }
        }
    }
}
