/*
 * Runs on the default executor when DialogManager enqueues it, so the blocking read stays off the
 * caller's thread; each run settles the future once, with the body or the IOException.
 */
package ads.dialog;

import app.ads.internal.SettableFutureWrapper;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Map;

/** Downloads one URL (with the given headers, when any) and hands its bytes, or the failure, to the future. */
public final class DialogRequest implements Runnable {
    public final String url;
    public final Map<String, String> headers;
    public final SettableFutureWrapper<byte[]> result;

    public DialogRequest(String url, Map<String, String> headers, SettableFutureWrapper<byte[]> result) {
        this.url = url;
        this.headers = headers;
        this.result = result;
    }

    @Override
    public final void run() {
        try {
            HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
            // Null headers sends the request with the connection's defaults only; a header set
            // here replaces any earlier value of the same name.
            if (headers != null) {
                for (Map.Entry<String, String> header : headers.entrySet()) {
                    connection.setRequestProperty(header.getKey(), header.getValue());
                }
            }
            // An HTTP error status makes getInputStream throw, so such responses reach setError,
            // not setValue.
            try (InputStream in = connection.getInputStream()) {
                ByteArrayOutputStream out = new ByteArrayOutputStream();
                byte[] buffer = new byte[8192];
                // Reads 8 KB at a time until read returns -1; the whole body is held in memory.
                for (int n; (n = in.read(buffer)) != -1; ) {
                    out.write(buffer, 0, n);
                }
                result.setValue(out.toByteArray());
            } finally {
                // Runs even when opening or reading the stream failed, releasing the connection
                // before the error is reported.
                connection.disconnect();
            }
        } catch (IOException e) {
            result.setError(e);
        }
    }
}
