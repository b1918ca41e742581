/*
 * Turns a loaded input stream into a StreamConfig by reading it as text with the default charset
 * and pairing that text with an AssetSource over the factory's context, returned as an
 * already-completed future.
 */
package app.ads.internal;

import java.io.InputStream;
import java.io.InputStreamReader;

public final class StreamParser implements AsyncFunction {
    public final StreamFactory factory;

    public StreamParser(StreamFactory streamFactory) {
        factory = streamFactory;
    }

    @Override
    public final ListenableFuture apply(Object obj) throws ParserException {
        StreamFactory streamFactory = factory;
        InputStream inputStream = (InputStream) obj;
        return AdsHelpers.immediateFuture(new StreamConfig(new AssetSource(streamFactory.context), ReaderUtil.readFully(new InputStreamReader(inputStream))));
    }
}
