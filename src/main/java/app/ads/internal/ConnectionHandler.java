/*
 * Consumer whose accept casts the argument to FileEventListener; any other non-null type throws
 * ClassCastException.
 */
package app.ads.internal;

public final class ConnectionHandler implements Consumer {

  @Override
  public void accept(Object request) {
    FileEventListener eventListener = (FileEventListener) request;
  }

  public ConnectionHandler(Clock2 clock, Logger2 logger) {}
}
