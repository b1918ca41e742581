/*
 * Turns an InputStream into a readable ParcelFileDescriptor. It opens a pipe and hands the stream
 * and the pipe's write end to a StreamPipeTask on the default executor. It then immediately
 * returns the read end as a completed future.
 */
package app.ads.internal;

import android.os.ParcelFileDescriptor;

import java.io.IOException;
import java.io.InputStream;

public final class StreamToPipeConverter implements AsyncFunction {
    public StreamToPipeConverter(ParcelCreator3 parcelCreator) {
    }

    @Override
    public final ListenableFuture apply(Object input) throws IOException {
        InputStream inputStream = (InputStream) input;
        // createPipe returns the read end at index 0 and the write end at index 1.
        ParcelFileDescriptor[] createPipe = ParcelFileDescriptor.createPipe();
        ParcelFileDescriptor pFDR = createPipe[0];
        ParcelFileDescriptor pFDW = createPipe[1];
        ExecutorHolder2.defaultExecutor.execute(new StreamPipeTask(inputStream, pFDW));
        return AdsHelpers.immediateFuture(pFDR);
    }
}
