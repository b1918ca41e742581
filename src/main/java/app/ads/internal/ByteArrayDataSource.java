/*
 * Produces data sources by pairing a freshly created upstream source with the stored byte array
 * and that array's length inside a LengthLimitedSource.
 */
package app.ads.internal;

import android.os.Build;

/**
 * Wraps an upstream source factory so its sources read a fixed byte array first.
 */
public final class ByteArrayDataSource implements DataSourceFactory {
    public final DataSourceFactory upstream;

    public final byte[] data;

    public ByteArrayDataSource(DataSourceFactory upstream, byte[] data) {
        this.upstream = upstream;
        this.data = data;
    }

    @Override
    public final StreamDataSource create() {
        DataSourceFactory upstream = this.upstream;
        byte[] buffer = this.data;
        int defaultValue = Build.VERSION.SDK_INT;
        // A new upstream source is created on every call to create, so the sources returned never
        // share one upstream instance.
        StreamDataSource allocator = upstream.create();
        return new LengthLimitedSource(
                new ByteArrayHolder(buffer),
                buffer.length,
                allocator);
    }
}
