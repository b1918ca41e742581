package app.ads.internal;

import android.net.Uri;

import java.util.List;
import java.util.Map;

/** Makes the extractors tried on a stream, in the order they are tried. */
public interface ExtractorsProvider {
    /** The extractors to try, in order (implementers override this one or the one with the uri). */
    default Extractor[] createExtractors() {
        // The two defaults call each other, so an implementation must override at least one, or
        // the calls recurse until the stack overflows.
        return createExtractors(Uri.EMPTY, java.util.Collections.emptyMap());
    }

    /** The extractors to try on the stream at the uri, given its response headers (the same ones by default). */
    default Extractor[] createExtractors(Uri uri, Map<String, List<String>> responseHeaders) {
        return createExtractors();
    }
}
