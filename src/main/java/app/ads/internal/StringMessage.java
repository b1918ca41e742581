/*
 * Checked exception with an optional message and no cause.
 */
package app.ads.internal;

public final class StringMessage extends Exception {
    public StringMessage() {
    }

    public StringMessage(String message) {
        super(message);
    }
}
