/*
 * Checked exception that carries an integer error code alongside its message.
 */
package ads.dialog;

public final class ErrorCodeException extends Exception {
    public final int errorCode;

    public ErrorCodeException(String message, int errorCodeEnum) {
        super(message);
        this.errorCode = errorCodeEnum;
    }
}
