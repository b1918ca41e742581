/*
 * A checked exception whose int constructor stores nothing and sets no message.
 */
package ads.util;

public final class VerifyException extends Exception {
    public VerifyException(int value) {
    }
}
