/*
 * Checked exception that carries only a message.
 */
package app.ads.internal;

public final class MessageException extends Exception {
    public MessageException(String message)
    {
        super(message);
        return;
    }
}
