package standin.server;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.Closeable;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Stand-in for the app's database server: answers the database's REST read of the root
 * ({@code GET /.json}) with a JSON root it holds, on 127.0.0.1 and a free port. Other paths get
 * 404.
 */
public final class DatabaseServer implements Closeable {
    private final HttpServer server;
    private final String rootJson;
    private final AtomicInteger reads = new AtomicInteger();

    private DatabaseServer(String rootJson) throws IOException {
        this.rootJson = rootJson;
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/", this::handle);
        server.start();
    }

    /** Starts a server that holds the given JSON root. */
    public static DatabaseServer start(String rootJson) throws IOException {
        return new DatabaseServer(rootJson);
    }

    /** The database URL of this server, e.g. http://127.0.0.1:PORT (no trailing slash). */
    public String url() {
        return "http://127.0.0.1:" + server.getAddress().getPort();
    }

    /** How many times the root was read. */
    public int reads() {
        return reads.get();
    }

    private void handle(HttpExchange exchange) throws IOException {
        try {
            boolean root = "GET".equals(exchange.getRequestMethod())
                    && "/.json".equals(exchange.getRequestURI().getPath());
            byte[] body = (root ? rootJson : "{\"error\":\"not found\"}").getBytes(StandardCharsets.UTF_8);
            if (root) {
                reads.incrementAndGet();
            }
            exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
            exchange.sendResponseHeaders(root ? 200 : 404, body.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(body);
            }
        } finally {
            exchange.close();
        }
    }

    @Override
    public void close() {
        server.stop(0);
    }
}
