/*
 * Carries a ParcelFileDescriptor with readable, seekable, length and closed values across a
 * Parcel. The descriptor is the only mutable field: detachStream hands it off exactly once as an
 * auto-closing stream. writeToParcel writes the descriptor and the four values as safe-parcel
 * fields 2 to 6, and the synchronized getters keep reads consistent with a concurrent detach.
 */
package app.ads.internal;

import android.os.Parcel;
import android.os.ParcelFileDescriptor;
import android.os.Parcelable;

import ads.util.AdsUtil;

import app.parcel.base.AbstractSafeParcelable;

import java.io.InputStream;

import javax.annotation.concurrent.GuardedBy;

public final class ParcelFileHolder extends AbstractSafeParcelable {
    @GuardedBy("this")
    public ParcelFileDescriptor descriptor;
    @GuardedBy("this")
    public final boolean readable;
    @GuardedBy("this")
    public final boolean seekable;
    @GuardedBy("this")
    public final long length;
    @GuardedBy("this")
    public final boolean closed;

    /**
     * Android looks up this static CREATOR field to rebuild instances from a Parcel.
     */
    public static final Parcelable.Creator<ParcelFileHolder> CREATOR = new ParcelableResultCreator();

    public ParcelFileHolder() {
        // An empty holder: no descriptor, both flags false, length 0 and not closed.
        this(null, false, false, 0L, false);
    }

    public ParcelFileHolder(ParcelFileDescriptor parcelfd, boolean readable, boolean seekable, long length, boolean isClosed) {
        this.descriptor = parcelfd;
        this.readable = readable;
        this.seekable = seekable;
        this.length = length;
        this.closed = isClosed;
    }

    /**
     * The returned stream owns the descriptor and closes it when the stream is closed; clearing
     * the field makes later calls return null and hasDescriptor return false.
     */
    public final synchronized InputStream detachStream() {
        if (descriptor == null) {
            return null;
        }
        ParcelFileDescriptor.AutoCloseInputStream autoCloseInputStream = new ParcelFileDescriptor.AutoCloseInputStream(descriptor);
        descriptor = null;
        return autoCloseInputStream;
    }

    public final synchronized boolean hasDescriptor() {
        if (descriptor != null) {
            return true;
        } else {
            return false;
        }
    }

    public final synchronized boolean isReadable() {
        return readable;
    }

    public final synchronized boolean isSeekable() {
        return seekable;
    }

    public final synchronized long getLength() {
        return length;
    }

    public final synchronized boolean isClosed() {
        return closed;
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        int beginObjectHeader = AdsUtil.beginVariableData(dest, 20293);
        ParcelFileDescriptor fileDescriptor;
        // Only the descriptor read needs the lock, since detachStream may clear it concurrently; a
        // local copy is written instead.
        synchronized (this) {
            fileDescriptor = descriptor;
        }
        // This is field 2; after detachStream it is null.
        AdsUtil.writeParcelable(dest, 2, fileDescriptor, flags, false);
        // Each header int holds the value size in its high 16 bits and the field id in its low 16 bits.
        int readableValue = isReadable() ? 1 : 0;
        // 262147 is 0x40003, meaning a 4-byte value for field 3, the readable flag.
        dest.writeInt(262147);
        dest.writeInt(readableValue);
        int seekableValue = isSeekable() ? 1 : 0;
        dest.writeInt(262148);
        dest.writeInt(seekableValue);
        long lengthValue = getLength();
        // 524293 is 0x80005, meaning an 8-byte value for field 5, the long length.
        dest.writeInt(524293);
        dest.writeLong(lengthValue);
        int closedValue = isClosed() ? 1 : 0;
        dest.writeInt(262150);
        dest.writeInt(closedValue);
        // This pairs with beginVariableData above and must come after the last field.
        AdsUtil.finishVariableData(dest, beginObjectHeader);
    }
}
