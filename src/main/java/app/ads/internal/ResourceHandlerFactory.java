/*
 * Returns a fresh single-element array holding one FirstExtractor for each request, ignoring the
 * Uri and map.
 */
package app.ads.internal;

import android.net.Uri;

import java.util.Map;

public final class ResourceHandlerFactory implements ExtractorsProvider {
    public static final ExtractorsProvider INSTANCE = new ResourceHandlerFactory();

    @Override
    public final Extractor[] createExtractors(Uri uri, Map map) {
        return new Extractor[]{new FirstExtractor()};
    }
}
