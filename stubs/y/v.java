package y;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Stand-in for OkHttp's OkHttpClient (obfuscated name {@code y.v}): runs a request through its
 * interceptors, then over {@link HttpURLConnection}.
 */
public class v {
    public final List<z> interceptors;
    public final int connectTimeoutMillis;
    public final int readTimeoutMillis;

    public v(w_2 builder) {
        this.interceptors = Collections.unmodifiableList(new ArrayList<>(builder.try_));
        this.connectTimeoutMillis = builder.throws_;
        this.readTimeoutMillis = builder.switch_;
    }

    /** Runs the request through the interceptors and the network. */
    public d0 execute(m request) throws IOException {
        return new y.i0.u.y_2(this, 0, request).if__2(request, null, null, null);
    }

    /** The network step at the end of the chain: one HTTP exchange, its body read whole. */
    public d0 network(m request) throws IOException {
        HttpURLConnection connection = (HttpURLConnection) new URL(request.do__2.toString()).openConnection();
        try {
            connection.setConnectTimeout(connectTimeoutMillis);
            connection.setReadTimeout(readTimeoutMillis);
            connection.setRequestMethod(request.method);
            connection.setInstanceFollowRedirects(true);
            int code = connection.getResponseCode();
            InputStream in = code >= 400 ? connection.getErrorStream() : connection.getInputStream();
            byte[] bytes = new byte[0];
            if (in != null) {
                try {
                    ByteArrayOutputStream out = new ByteArrayOutputStream();
                    byte[] buffer = new byte[8192];
                    int n;
                    while ((n = in.read(buffer)) != -1) {
                        out.write(buffer, 0, n);
                    }
                    bytes = out.toByteArray();
                } finally {
                    in.close();
                }
            }
            return new d0(request, code, connection.getResponseMessage(), new f0(x.parse(connection.getContentType()), bytes));
        } finally {
            connection.disconnect();
        }
    }

    /** OkHttpClient.Builder: the interceptors and two timeouts (connect, read) in milliseconds. */
    public static final class w_2 {
        /** The interceptors, in order. */
        public final List<z> try_ = new ArrayList<>();
        /** Connect timeout in milliseconds. */
        public int throws_ = 10_000;
        /** Read timeout in milliseconds. */
        public int switch_ = 10_000;

        public w_2() {
        }
    }
}
