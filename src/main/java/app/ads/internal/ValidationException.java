/*
 * ServiceException subtype whose error code and message are passed unchanged to the parent.
 */
package app.ads.internal;

public class ValidationException extends ServiceException {
  public ValidationException(int errorCode, String message) {
    super(errorCode, message);
  }
}
