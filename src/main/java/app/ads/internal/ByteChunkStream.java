/*
 * Buffers a byte stream in 65536-byte chunks taken from a ChunkPool and linked as ChunkNodes, from
 * readHead (oldest kept) to writeHead (being filled). Writers append through writeTo or
 * readFromStream, which get space from allocateChunk, while dispatchEvent queues entries in
 * StreamState against the running byte count. seekTo and copyOut consume from the front and return
 * emptied chunks to the pool. lockState is 0 when idle, 1 during a write and 2 once closed; a
 * close that lands during a write is completed by release, which sees the 2 and calls reset.
 */
package app.ads.internal;

import java.io.EOFException;
import java.io.IOException;
import java.util.concurrent.atomic.AtomicInteger;

public final class ByteChunkStream {
  /**
   * Offset in writeHead's chunk for the next byte; 65536 means no space is left, so the next
   * allocateChunk takes a new chunk.
   */
  public int writeOffset;
  public final ChunkPool bufferPool;
  /**
   * Bytes appended since the last reset, so it is the stream position just past the last written
   * byte.
   */
  public long readPosition;
  public final StreamState state;
  public final TimedEntry2 index;
  public DecoderInput listener;
  public final ByteReader outputBuffer;
  public final AtomicInteger lockState;
  public Dispatcher mainHandler;
  public ChunkNode readHead;
  public ChunkNode writeHead;

  public ByteChunkStream(ChunkPool chunkPool) {
    this.bufferPool = chunkPool;
    this.state = new StreamState();
    this.index = new TimedEntry2();
    this.outputBuffer = new ByteReader(32);
    this.lockState = new AtomicInteger();
    this.writeOffset = 65536;
    this.writeHead = this.readHead = new ChunkNode(0L);
  }

  /**
   * Drops chunks ending at or before startPosition, then copies chunk by chunk; from a chunk
   * starting at 0, startPosition 65530 with length 10 copies 6 bytes before offset 65536 and 4
   * from the next chunk, and each fully read chunk goes back to the pool.
   */
  public final void copyOut(long startPosition, byte[] destination, int totalLength) {
    releaseChunksBefore(startPosition);
    
    int copied = 0;
    long globalOffset = startPosition;
    
    while (copied < totalLength) {
      int localOffset = (int) (globalOffset - this.readHead.start);
      int remainingInChunk = 65536 - localOffset;
      int remaining = totalLength - copied;
      int amountToCopy = Math.min(remaining, remainingInChunk);
      
      byte[] srcBuffer = this.readHead.chunk.data;
      System.arraycopy(srcBuffer, localOffset, destination, copied, amountToCopy);
      
      copied += amountToCopy;
      globalOffset += amountToCopy;
      
      if (globalOffset == this.readHead.end) {
        this.bufferPool.release(this.readHead.chunk);
        this.readHead.chunk = null;
        this.readHead = this.readHead.next;
      }
    }
  }
  public final void closeSafely() {
    // Only when no writer held the lock does the reset run here; otherwise the writer's release
    // performs it.
    if (lockState.getAndSet(2) == 0) reset();
  }
  public final void releaseChunksBefore(long bytePosition) {
    while (bytePosition >= readHead.end) {
      this.bufferPool.release(this.readHead.chunk);
      ChunkNode current = this.readHead;
      ChunkNode next = current.next;
      current.chunk = null;
      this.readHead = next;
    }}public final boolean tryAcquire() {
    return this.lockState.compareAndSet(0, 1);
  }
  public final void release() {
    if (!this.lockState.compareAndSet(1, 0)) reset();
  }

  public final void setListener(DecoderInput listener) {
    if (listener == null) listener = null;
    boolean changed = false;
    StreamState streamState = this.state;
    synchronized (streamState) {
      boolean changedLocal = true;
      // A null listener only sets isInitialized so getListener returns null while the stored
      // listener stays; a different non-null one is stored, and prepareRunnable is posted to
      // mainHandler after the lock is left.
      if (listener == null) {
        streamState.isInitialized = true;
      } else {
        streamState.isInitialized = false;
        if (!Preconditions.equal(listener, streamState.listener)) {
          streamState.listener = listener;
          changed = changedLocal;
        }
      }}
    Dispatcher mainHandler = this.mainHandler;
    if (mainHandler != null && changed) {
      mainHandler.handler.post(mainHandler.prepareRunnable);
    }}public final DecoderInput getListener() {
    StreamState state = this.state;
    synchronized (state) {
      boolean z = state.isInitialized;
      if (z) {
        return null;
      }
      return state.listener;
    }
  }

  public final void reset() {
    StreamState streamState = this.state;
    streamState.headIndex = 0;
    streamState.writeIndex = 0;
    streamState.readIndex = 0;
    streamState.size = 0;
    streamState.needsDecoder = true;
    
    ChunkNode start = readHead;
    // Chunks to recycle are the whole chunks from readHead up to writeHead plus writeHead's own if
    // allocated: readHead at 0 and an allocated writeHead at 131072 give 131072 / 65536 + 1 = 3.
    if (start.allocated) {
      ChunkNode end = writeHead;
      int addition = end.allocated ? 1 : 0;
      long delta = end.start - start.start;
      int count = addition + ((int) delta) / 65536;
      Chunk[] toRecycle = new Chunk[count];
      
      ChunkNode cursor = start;
      for (int i = 0; i < count; ++i) {
        Chunk payload = cursor.chunk;
        cursor.chunk = null;
        toRecycle[i] = payload;
        cursor = cursor.next;
      }
      
      bufferPool.recycle(toRecycle);
    }
    ChunkNode freshNode = new ChunkNode(0L);
    readHead = freshNode;
    writeHead = freshNode;

    this.readPosition = 0L;
    this.writeOffset = 65536;
    this.bufferPool.clear();
  }
  public final void dispatchEvent(long position, int bytesWritten, int sizeMetadata, CryptoInfo adListener) {
    long absolutePosition;
    if (this.tryAcquire()) {
      try {
        // readPosition counts bytes already appended, so subtracting sizeMetadata gives where this
        // entry starts: 1000 appended and 200 give 800.
        absolutePosition = this.readPosition - sizeMetadata;
        this.state.enqueue(position, bytesWritten, absolutePosition, sizeMetadata, adListener);
      }
      finally {
        this.release();
      }
    } else {
      StreamState state = this.state;
      synchronized (state) {
        state.maxPosition = Math.max(state.maxPosition, position);
      }
    }
  }
  public final long getHighestPosition() {
    StreamState state = this.state;
    synchronized (state) {
      return Math.max(state.minPosition, state.maxPosition);
    }
  }
  public final void writeTo(ByteReader byteBuffer, int bytesRead) {
    if (this.tryAcquire()) {
      int remainingBytes = bytesRead;
      while (remainingBytes > 0) {
        int allocated = this.allocateChunk(remainingBytes);
        byteBuffer.readBytes(writeHead.chunk.data, writeOffset, allocated);
        writeOffset += allocated;
        readPosition += (long)allocated;
        remainingBytes -= allocated;
      }
      this.release();
    } else {
      byteBuffer.setPosition(byteBuffer.position + bytesRead);
    }
  }
  public final int readFromStream(ExtractorInput connection, int bytesToRead, boolean bl) throws IOException, InterruptedException {
    // Without the lock up to bytesToRead bytes are still consumed and discarded, from the peek
    // buffer first or else up to 4096 into scratch; -1 is returned when bl is true and raised as
    // EOFException otherwise.
    if (!this.tryAcquire()) {
      int n3 = Math.min(connection.peekBufferLength, bytesToRead);
      connection.skipFromPeekBuffer(n3);
      int originalBytesRead = n3;
      if (n3 == 0) {
        originalBytesRead = connection.readFromSource(connection.scratch, 0, Math.min(bytesToRead, 4096), 0, true);
      }
      connection.commit(originalBytesRead);
      if (originalBytesRead == -1 && !bl) {
        throw new EOFException();
      }
      return originalBytesRead;
    }
    try {
      int newSize = this.allocateChunk(bytesToRead);
      byte[] newChunk = this.writeHead.chunk.data;
      int newChunkOffset = this.writeOffset;
      int n = connection.peekBufferLength;
      // Peek buffer bytes are used first, and the source is read straight into the chunk only when
      // none are buffered.
      int n2 = n != 0 ? Math.min(n, newSize) : 0;
      if (n2 != 0) {
        byte[] dataBackup = connection.peekBuffer;
        System.arraycopy(dataBackup, 0, newChunk, newChunkOffset, n2);
        connection.skipFromPeekBuffer(n2);
      }
      if (n2 == 0) {
        n2 = connection.readFromSource(newChunk, newChunkOffset, newSize, 0, true);
      }
      connection.commit(n2);
      if (n2 == -1) {
        if (bl) return n2;
        throw new EOFException();
      }
      this.writeOffset += n2;
      this.readPosition += (long)n2;
      int n4 = n2;
      return n4;
    }
    finally {
      this.release();
    }
  }

  public final int allocateChunk(int size) {
    // A full chunk moves writeHead on only if its node already holds a chunk, so the first empty
    // node is reused; a chunk is popped from the pool under its lock or newly allocated, and the
    // next node starts at this node's end.
    if (this.writeOffset == 65536) {
      this.writeOffset = 0;
      if (this.writeHead.allocated) {
        this.writeHead = this.writeHead.next;
      }
      ChunkNode writeNode = this.writeHead;
      ChunkPool bufferPool = this.bufferPool;
      Chunk lastChunk = null;
      Chunk allocatedBuffer;
      synchronized (bufferPool) {
        ++bufferPool.allocatedCount;
        int pooledCount = bufferPool.pooledCount;
        if (pooledCount > 0) {
          Chunk[] chunkPool = bufferPool.pool;
          allocatedBuffer = chunkPool[(pooledCount = --bufferPool.pooledCount)];
          chunkPool[pooledCount] = null;
        } else {
          allocatedBuffer = new Chunk(new byte[65536]);
        }
      }
      lastChunk = allocatedBuffer;
      ChunkNode nextNode = new ChunkNode(this.writeHead.end);
      writeNode.chunk = lastChunk;
      writeNode.next = nextNode;
      writeNode.allocated = true;
    }
    // writeOffset 65000 and size 1000 give 536, the space left in the chunk.
    return Math.min(size, 65536 - this.writeOffset);
  }
  public final boolean seekTo(long positionInStream, boolean includeKeyframes) {
    long l2;
    StreamState streamState = this.state;
    synchronized (streamState) {
      if (streamState.hasSamples() && positionInStream >= streamState.offsets[streamState.writeIndex] && (positionInStream <= streamState.maxPosition || includeKeyframes)) {
        int n = -1;
        int n2 = 0;
        int index = streamState.writeIndex;
        // Walks the circular arrays from writeIndex toward readIndex until an offset passes the
        // target, keeping n as the count to the last entry with flag bit 0 set: offsets 0, 10, 20,
        // 30 with flags 1, 0, 1, 0 and target 25 stop at 30 with n = 2.
        while (index != streamState.readIndex) {
          if (streamState.offsets[index] > positionInStream) break;
          if (1 == (streamState.flags[index] & 1)) {
            n = n2;
          }
          ++index;
          index %= streamState.capacity;
          ++n2;
        }
        if (n != -1) {
          streamState.writeIndex = (streamState.writeIndex + n) % streamState.capacity;
          streamState.headIndex += n;
          streamState.size -= n;
          l2 = streamState.positions[streamState.writeIndex];
        } else {
          l2 = -1;
        }
      } else {
        l2 = -1;
      }
    }
    if (l2 == -1) {
      return false;
    }
    releaseChunksBefore(l2);
    return true;
  }
  public final void resetState(boolean bl) {
    // bl chooses between reopening (0) and staying closed (2); the listener field is cleared only
    // if the stream was already closed.
    int n = this.lockState.getAndSet(bl ? 0 : 2);
    this.reset();
    StreamState state = this.state;
    state.minPosition = Long.MIN_VALUE;
    state.maxPosition = Long.MIN_VALUE;
    if (n == 2) {
      this.listener = null;
    }
  }
}
