/*
 * Reads bytes from a local file named by a request's URI through a RandomAccessFile and tracks how
 * many bytes are left to serve. open() seeks to the requested position and fixes that count,
 * read() serves at most that many bytes and counts them down, and close() releases the file.
 * Started fires after a successful open, and ended fires on close only when open succeeded.
 * Failures surface as AdException with a numeric reason.
 */
package app.ads.internal;

import android.net.Uri;
import android.text.TextUtils;

import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.util.Objects;

public final class FileDataSource extends BaseSource {
    public long bytesRemaining;
    public RandomAccessFile file;
    public boolean opened;
    public Uri uri;

    public FileDataSource() {
        super(false);
    }

    @Override
    public final long open(DataRequest request) throws AdException {
        Uri uri;
        try {
            uri = request.uri;
            this.uri = uri;
            // The URI is saved first, so getUri() returns it even when a later step throws.
            onTransferInitializing(request);
        } catch (RuntimeException e) {
            throw new AdException(e, 2000);
        }
        String path;
        try {
            path = uri.getPath();
        } catch (SecurityException e) {
            throw new AdException(e, 2009);
        } catch (RuntimeException e) {
            throw new AdException(e, 2000);
        }
        // A URI without a path fails here with NullPointerException, outside the AdException
        // wrapping.
        Objects.requireNonNull(path);
        RandomAccessFile file;
        try {
            file = new RandomAccessFile(path, "r");
        } catch (FileNotFoundException e) {
            // For a missing file whose URI has no query and no fragment, the reason is 2009 when
            // the cause is a permission denial on SDK 21 or later, and 2008 otherwise. Any other
            // URI gets a message pointing to a '?' or '#' that Uri.parse moved out of the path.
            if (TextUtils.isEmpty(uri.getQuery()) && TextUtils.isEmpty(uri.getFragment())) {
                int reason = PlatformInfo.SDK_INT < 21 || !FileErrors.isPermissionDenied(e.getCause()) ? 2008 : 2009;
                throw new AdException(e, reason);
            }
            String message = String.format("uri has query and/or fragment, which are not supported. Did you call Uri.parse() on a string containing '?' or '#'? Use Uri.fromFile(new File(path)) to avoid this. path=%s,query=%s,fragment=%s",
                    uri.getPath(), uri.getQuery(), uri.getFragment());
            throw new AdException(message, e);
        } catch (SecurityException e) {
            throw new AdException(e, 2009);
        } catch (RuntimeException e) {
            throw new AdException(e, 2000);
        }
        try {
            this.file = file;
            file.seek(request.position);
            long length = request.length;
            // A length of -1 means read to the end. For example, a 1000-byte file opened at
            // position 200 leaves 800 bytes remaining.
            if (length == -1L) {
                // read up to the end of the file
                length = this.file.length() - request.position;
            }
            this.bytesRemaining = length;
            // A position past the end of the file gives a negative count, which is rethrown with
            // the reason the SourceException carries.
            if (length < 0L) {
                throw new SourceException();
            }
        } catch (SourceException e) {
            throw new AdException(e, e.reason);
        } catch (IOException | RuntimeException e) {
            throw new AdException(e, 2000);
        }
        // opened is set only after every check passes, so close() ends only transfers that
        // actually started.
        this.opened = true;
        onTransferStarted(request);
        return this.bytesRemaining;
    }

    @Override
    public final int read(byte[] buffer, int offset, int length) throws AdException {
        int read;
        // A zero-length request returns 0 before the end-of-data check, so it never reports -1.
        if (length == 0) {
            return 0;
        }
        if (this.bytesRemaining == 0) {
            return -1;
        }
        try {
            RandomAccessFile randomAccessFile = this.file;
            int sdkInt = PlatformInfo.SDK_INT;
            // Each read is capped at bytesRemaining. For example, with 10 bytes left and a length
            // of 4096, at most 10 bytes are read, even if the file is longer.
            read = randomAccessFile.read(buffer, offset, (int) Math.min(this.bytesRemaining, length));
        } catch (IOException e) {
            throw new AdException(e, 2000);
        }
        // A result of 0 or -1 from the file is passed back without changing the count or firing
        // onBytesTransferred.
        if (read <= 0) {
            return read;
        }
        this.bytesRemaining -= read;
        onBytesTransferred(read);
        return read;
    }

    @Override
    public final Uri getUri() {
        return this.uri;
    }

    @Override
    public final void close() throws AdException {
        // The inner finally clears the file and ends the transfer even when closing the file
        // throws, and only then is the IOException wrapped.
        this.uri = null;
        try {
            try {
                if (this.file != null) {
                    this.file.close();
                }
            } finally {
                this.file = null;
                if (this.opened) {
                    this.opened = false;
                    onTransferEnded();
                }
            }
        } catch (IOException e) {
            throw new AdException(e, 2000);
        }
    }
}
