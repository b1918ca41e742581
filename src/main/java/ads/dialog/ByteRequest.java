/*
 * Performs a String-valued request: it sends an optional raw body and optional headers, and
 * decodes the response bytes using the charset named in Content-Type. The decoded text travels in
 * a ResponseWrapper with cache metadata from AdsUtil.parseCacheHeaders. On delivery the text is
 * logged first and then set on the ResponseHandler future.
 */
package ads.dialog;

import java.io.UnsupportedEncodingException;
import java.util.Collections;
import java.util.Map;

import ads.util.AdsUtil;
import ads.internal.CacheEntry;
import app.ads.internal.DebugLoggingState;
import app.ads.internal.ResponseCallback2;
import app.ads.internal.NetworkResponse;
import app.ads.internal.Request;
import app.ads.internal.ResponseWrapper;

public final class ByteRequest extends Request<String> {

    public final byte[] body;
    public final DebugLoggingState listener;
    public final Map headers;
    public final Object lock2;
    /**
     * The future completed in deliverResponse, which reads it under lock2.
     */
    public final ResponseHandler<String> responseCallback;

    public ByteRequest(int method, String url, ResponseHandler<String> responseCallback, ResponseCallback2 errorListener, byte[] body, Map headers, DebugLoggingState listener) {
        super(method,url,errorListener);
        lock2 = new Object();
        this.body = body;
        this.headers = headers;
        this.listener = listener;
        this.responseCallback = responseCallback;
    }

    @Override
    public final Map<String, String> getHeaders() {
        // A null header map becomes an empty map, so callers always get a map to read.
        Map map = headers;
        if (map == null) {
            map = Collections.emptyMap();
        }
        return (Map<String, String>) map;
    }

    @Override
    public final ResponseWrapper<String> parseNetworkResponse(NetworkResponse  networkResponse) {
        String text;
        try {
            byte[] byteArr = networkResponse.data;
            Map<String, String> headers = networkResponse.headers;
            // Used when the response has no headers, no Content-Type, or no charset parameter.
            String charSetName = "ISO-8859-1";
            if (headers != null) {
                String header = headers.get("Content-Type");
                if (header != null) {
                    String[] split = header.split(";", 0);
                    // Starts at 1 because segment 0 is the media type: "text/html; charset=UTF-8"
                    // gives " charset=UTF-8", which trims and splits to ["charset","UTF-8"], so
                    // UTF-8 is used. The key match is case-sensitive, and "charset=" yields one
                    // part and is skipped.
                    for (int i = 1; i < split.length; i++) {
                        String[] split2 = split[i].trim().split("=", 0);
                        if (split2.length == 2 && split2[0].equals("charset")) {
                            charSetName = split2[1];
                            break;
                        }
                    }
                }
            }
            text = new String(byteArr, charSetName);
        } catch (UnsupportedEncodingException unused) {
            text = new String(networkResponse.data);
        }
        CacheEntry parseCacheHeaders = AdsUtil.parseCacheHeaders(networkResponse);
        return new ResponseWrapper<>(text, parseCacheHeaders);
    }

    @Override
    public final void deliverResponse(String str) {
        // The text is logged before the future is completed.
        listener.log(str);
        Object access = lock2;
        ResponseHandler<String> responseHandler;
        synchronized (access) {
            responseHandler = responseCallback;
        }
        responseHandler.setValue(str);
    }

    @Override
    public final byte[] getBody() {
        byte[] bArr = body;
        if (bArr == null) {
            bArr = null;
        }
        return bArr;
    }
}
