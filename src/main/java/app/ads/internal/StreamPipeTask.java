package app.ads.internal;

import android.os.ParcelFileDescriptor;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import ads.util.AdLog;

/** Copies a stream into the write end of a pipe, then closes both; the reader sees the end of the data. */
public final class StreamPipeTask implements Runnable {
    public final InputStream input;
    public final ParcelFileDescriptor pipe;

    public StreamPipeTask(InputStream input, ParcelFileDescriptor pipe) {
        this.input = input;
        this.pipe = pipe;
    }

    @Override
    public final void run() {
        // try-with-resources closes the write end on error as well as on success, and that close
        // is what the reader sees as the end of the data.
        try (InputStream in = input;
             OutputStream out = new ParcelFileDescriptor.AutoCloseOutputStream(pipe)) {
            byte[] buffer = new byte[8192];
            int read;
            while ((read = in.read(buffer)) != -1) {
                out.write(buffer, 0, read);
            }
        } catch (IOException e) {
            // The error is logged, not thrown, because run cannot throw checked exceptions; the
            // reader then sees the data cut short.
            AdLog.logError("Could not copy the stream into the pipe.", e);
        }
    }
}
