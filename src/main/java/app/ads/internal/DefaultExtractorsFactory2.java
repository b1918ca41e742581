/*
 * Supplies, through one shared instance, a new one-element extractor array holding a
 * SecondExtractor built with 0, whatever uri and map are passed.
 */
package app.ads.internal;

import android.net.Uri;

import java.util.Map;

public final class DefaultExtractorsFactory2 implements ExtractorsProvider {

    public static final ExtractorsProvider INSTANCE = new DefaultExtractorsFactory2();

    @Override
    public final Extractor[] createExtractors(Uri uri, Map map) {
        ExtractorsProvider factory = DefaultExtractorsFactory2.INSTANCE;
        return new Extractor[]{new SecondExtractor(0)};
    }
}
