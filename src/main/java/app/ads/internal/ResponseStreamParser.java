/*
 * Async function that casts its input to InputStream and returns an already completed future
 * holding null, without reading the stream.
 */
package app.ads.internal;

import java.io.InputStream;

public final class ResponseStreamParser implements AsyncFunction {
    public static final AsyncFunction INSTANCE2 = new ResponseStreamParser();

    @Override
    public final ListenableFuture apply(Object inputStream) {
        InputStream stream = (InputStream) inputStream;
        return AdsHelpers.immediateFuture(null);
    }
}
