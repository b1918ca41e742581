/*
 * Opens a connection to request.name and follows redirects by hand, for up to 20 hops, keeping the
 * final connection so close can disconnect it. Both the connect timeout and the read timeout come
 * from AdConfig4.timeoutFlag in the global settings. Any IOException is rethrown unchecked through
 * sneakyThrow, so callers get it without openConnection declaring it.
 */
package app.ads.internal;

import java.io.Closeable;
import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLConnection;
import java.util.Set;

import ads.signals.ServiceLocator;
import ads.util.AdsUtil;

public final class RedirectingHttpClient implements Closeable {

  public NullableSupplier<Integer> connectTimeout;
  public NullableSupplier<Integer> readTimeout;
  public NamedKey request;

  public HttpURLConnection connection;

  public RedirectingHttpClient() {
    this.connectTimeout =  NegativeOneProvider.INSTANCE;
    this.readTimeout =  new MinusOneSupplier();
    this.request = null;
  }

  @Override
  public final void close() {
    if (null != connection) {
      connection.disconnect();
    }
  }

  public final HttpURLConnection openConnection(NamedKey request, int maximumRedirects) {
    try {
      this
          .connectTimeout = new ConstantSupplier2();
      this.readTimeout = new MinusOneSupplier();
      this.request = request;

      int connectTimeoutMs = connectTimeout.get();
      int readTimeoutMs = readTimeout.get();

      String url = this.request.name;
      FlagConfig<Integer> flag = AdConfig4.timeoutFlag;
      int connectTimeoutMs2 = AdGlobals2.instance.settings.get(flag).intValue();
      URL currentUrl = new URL(url);
      HttpURLConnection con;
      String location;
      int responseCode;
      // The counter is raised before the test, so the loop body runs at most 20 times before the
      // error below.
      for (int redirects = 0; ++redirects <= 20; ) {
        URLConnection connection = currentUrl.openConnection();
        connection.setConnectTimeout(connectTimeoutMs2);
        connection.setReadTimeout(connectTimeoutMs2);

        // A URL whose connection is not HTTP, for example one with a non-HTTP scheme, is rejected.
        if (!(connection instanceof HttpURLConnection)) {
          throw new IOException("Invalid protocol.");
        }

        con = (HttpURLConnection) connection;
        DebugLoggingState logger = new DebugLoggingState(null);
        logger.start(con, null);
        // Automatic redirects are off so that every Location can be checked here before it is
        // followed.
        con.setInstanceFollowRedirects(false);
        responseCode = con.getResponseCode();
        logger.finish(con, responseCode);
        // Any 3xx status counts as a redirect.
        if ((responseCode / 100) == 3) {
          location = con.getHeaderField("Location");
          if (location == null) {
            throw new IOException("Missing Location header in redirect");
          }

          // A relative Location, such as a bare path, is resolved against the current URL.
          currentUrl = new URL(currentUrl, location);
          String protocol = currentUrl.getProtocol();
          if (protocol == null) {
            throw new IOException("Protocol is null");
          }

          // Only http and https targets are followed.
          if (!protocol.equals("http") && !protocol.equals("https")) {
            throw new IOException("Unsupported scheme: " + protocol);
          }

          AdsUtil.logDebug("Redirecting to " + location);
          // Each redirect response is closed before the next hop opens.
          con.disconnect();
        } else {
          // Any status that is not 3xx, errors included, is returned as is, and the caller reads
          // the status itself.
          this.connection = con;
          return this.connection;
        }
      }

      throw new IOException("Too many redirects (20)");
    } catch (IOException e) {
      throw sneakyThrow(e);
    }
  }

  // Rethrows a checked exception without declaring it
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
