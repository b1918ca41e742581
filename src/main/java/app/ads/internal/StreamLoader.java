/*
 * Loads a stream from a URI in passes. Each pass opens the source at the saved position, picks an
 * extractor and reads until it asks for a seek, finishes or is cancelled. A shared latch gates
 * every read. After a set number of bytes the loader releases the latch and posts the owner's
 * continue-loading runnable, and reading waits until the latch is claimed again.
 */
package app.ads.internal;

import android.net.Uri;

import java.io.IOException;
import java.util.Objects;

public final class StreamLoader {
    public final StreamDataSource dataSource;
    public volatile boolean cancelled;
    public final ExtractorHolder chunkSource;
    public final PositionHolder positionHolder;

    public final OneShotLatch2 lock;
    public final Dispatcher owner;

    public boolean firstLoad;
    public long length;
    public long position;


    public final Uri uri;

    public StreamLoader(Dispatcher owner, Uri uri, StreamDataSource dataSource, ExtractorHolder chunkSource, OneShotLatch2 lock) {
        this.owner = owner;
        this.uri = Objects.requireNonNull(uri);
        this.dataSource = Objects.requireNonNull(dataSource);
        this.chunkSource = Objects.requireNonNull(chunkSource);
        this.lock = lock;

        positionHolder = new PositionHolder();
        firstLoad = true;
        length = -1L;
    }

    public final void load() throws IOException, InterruptedException {
        while (!cancelled) {
            // 0 keeps reading, 1 asks for a seek (the position was set by the extractor), anything else ends the load
            int result = 0;
            Extractor extractor = null;
            ExtractorInput source = null;
            try {
                long start = positionHolder.position;
                // open returns the byte count from start, or -1 if unknown; adding start turns it
                // into an end offset, e.g. start 1000 plus 500 bytes gives 1500.
                length = dataSource.open(new DataRequest(uri, null, start, -1L, null));
                if (length != -1L) {
                    length += start;
                }
                source = new ExtractorInput(dataSource, start, length);
                extractor = chunkSource.selectExtractor(source, dataSource.getUri());
                // Only the first pass seeks the extractor, using start and the position field;
                // later passes begin at the holder's position.
                if (firstLoad) {
                    extractor.seek(start, position);
                    firstLoad = false;
                }

                while (result == 0 && !cancelled) {
                    OneShotLatch2 lock = this.lock;
                    synchronized (lock) {
                        // Blocks until the latch is claimed; an interrupt here ends the load with
                        // InterruptedException after the finally block closes the source.
                        while (!lock.claimed) {
                            lock.wait();
                        }
                    }
                    result = extractor.read(source, positionHolder);
                    // E.g. with interval 1000 and start 0, once input passes byte 1000 the latch
                    // is released, start moves to the current position, and the next read waits.
                    if (source.getPosition() > start + owner.continueLoadingCheckIntervalBytes) {
                        lock = this.lock;
                        synchronized (lock) {
                            lock.claimed = false;
                        }
                        Dispatcher parent = owner;
                        parent.handler.post(parent.continueLoadingRunnable);
                        start = source.getPosition();
                    }
                }
            } finally {
                // After a seek request the extractor has already put the target in the holder, so
                // it is kept; otherwise the next pass resumes where input stopped.
                if (result != 1 && source != null) {
                    positionHolder.position = source.getPosition();
                }
                StreamDataSource dataSource = this.dataSource;
                if (dataSource != null) {
                    try {
                        dataSource.close();
                    } catch (IOException ignored) {
                    }
                }
            }
            if (result != 0 && result != 1) {
                return;
            }
        }
    }
}
