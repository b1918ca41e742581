package app.ads.internal;

/**
 * Wraps an upstream control so its allocator reads from a fixed byte array.
 */
public final class ByteArrayDataSource implements LoadControl {
    public final LoadControl upstream;

    public final byte[] data;

    public ByteArrayDataSource(LoadControl upstream, byte[] data) {
        this.upstream = upstream;
        this.data = data;
    }

    @Override
    public final Allocator createAllocator() {
        LoadControl upstream = this.upstream;
        byte[] buffer = this.data;
        int defaultValue = ByteSourceConstants.defaultValue;
        Allocator allocator = upstream.createAllocator();
        // The length limit is the full array length, so the whole buffer is readable.
        return new LengthLimitedSource(
                new ByteArrayHolder(buffer),
                buffer.length,
                allocator);
    }
}
