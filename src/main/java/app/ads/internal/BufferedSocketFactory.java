/*
 * Wraps the platform default SSL socket factory. Every socket-creating overload delegates and then
 * passes the new socket through configure, which applies the receive buffer size from the
 * SocketGroup and records the socket in its sockets collection. Cipher suite queries go straight
 * to the delegate.
 */
package app.ads.internal;

import java.io.IOException;
import java.net.InetAddress;
import java.net.Socket;
import java.net.SocketException;

import javax.net.ssl.SSLSocketFactory;

public final class BufferedSocketFactory extends SSLSocketFactory {

  public final SSLSocketFactory delegate;
  public final SocketGroup settings;

  public BufferedSocketFactory(SocketGroup settings) {
    // The default factory is fetched once here and reused by every createSocket overload.
    this.delegate = (SSLSocketFactory) SSLSocketFactory.getDefault();
    this.settings = settings;
  }

  @Override
  public final Socket createSocket(String host, int port) throws IOException {
    return configure(delegate.createSocket(host, port));
  }

  @Override
  public final String[] getDefaultCipherSuites() {
    return delegate.getDefaultCipherSuites();
  }

  @Override
  public final String[] getSupportedCipherSuites() {
    return delegate.getSupportedCipherSuites();
  }

  @Override
  public final Socket createSocket(String host, int port, InetAddress localHost,
      int localPort) throws IOException {
    return configure(delegate.createSocket(host, port, localHost, localPort));
  }

  /**
   * A bufferSize of zero or less keeps the system default buffer.
   */
  public final Socket configure(Socket socket) throws SocketException {
    if (settings.bufferSize > 0) {
      socket.setReceiveBufferSize(settings.bufferSize);
    }
    // If setReceiveBufferSize throws, the exception propagates and the socket is never added;
    // otherwise each created socket, layered ones included, is recorded here.
    settings.sockets.add(socket);
    return socket;
  }

  @Override
  public final Socket createSocket(InetAddress host, int port) throws IOException {
    return configure(delegate.createSocket(host, port));
  }

  @Override
  public final Socket createSocket(InetAddress address, int port, InetAddress localAddress,
      int localPort) throws IOException {
    return configure(delegate.createSocket(address, port, localAddress, localPort));
  }

  @Override
  public final Socket createSocket(Socket s, String host, int port, boolean autoClose)
      throws IOException {
    return configure(delegate.createSocket(s, host, port, autoClose));
  }

}
