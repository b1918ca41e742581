/*
 * Checked exception carrying an int code; the message-and-cause constructor always sets the code
 * to 1.
 */
package app.ads.internal;

public class ServiceException extends Exception {

  public final int code;

  public ServiceException(int code, String message) {
    super(message);
    this.code = code;
  }

  public ServiceException(int code) {
    super();
    this.code = code;
  }

  public ServiceException(String message, Throwable cause) {
    super(message, cause);
    code = 1;
  }

}
