package app.ads.internal;

import android.net.Uri;

import java.util.Map;

/**
 * Shared factory that ignores the URI and headers.
 */
public final class DefaultExtractorsFactory2 implements ExtractorFactory {

    public static final ExtractorFactory INSTANCE = new DefaultExtractorsFactory2();

    @Override
    public final Resource[] createExtractors(Uri uri, Map map) {
        ExtractorFactory factory = ExtractorImpl.FACTORY;
        // Always returns one fresh extractor built with argument 0.
        return new Resource[]{new ExtractorImpl(0)};
    }
}
