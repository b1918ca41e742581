package app.ads.internal;

import java.io.InputStream;

public final class ResponseStreamParser implements AsyncTransform {
    public static final AsyncTransform INSTANCE2 = new ResponseStreamParser();

    @Override
    public final FutureResult parse(Object inputStream) {
        InputStream stream = (InputStream) inputStream;
        return AdsHelpers.immediateFuture(null);
    }
}
