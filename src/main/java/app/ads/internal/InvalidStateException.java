/*
 * An IllegalStateException subtype whose constructor ignores the given state, so it carries no
 * message.
 */
package app.ads.internal;

public final class InvalidStateException extends IllegalStateException {
  public InvalidStateException(DataState state) {
  }
}
