package app.ads.internal;

import android.net.Uri;

import java.util.Map;

/**
 * Turns the parameters of a report into the string that is sent: the pairs as a URL query
 * (k1=v1&k2=v2, each part URL-encoded, in the map's order).
 */
public class ParamEncoder {
    public String encode(Map<String, String> params) {
        Uri.Builder builder = new Uri.Builder();
        // Parameters go out in the map's iteration order; a HashMap gives no fixed order.
        for (Map.Entry<String, String> entry : params.entrySet()) {
            builder.appendQueryParameter(entry.getKey(), entry.getValue());
        }
        String query = builder.build().getEncodedQuery();
        // getEncodedQuery is null when nothing was appended, so an empty map gives "".
        return query == null ? "" : query;
    }
}
