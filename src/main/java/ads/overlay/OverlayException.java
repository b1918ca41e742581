/*
 * Checked exception type that carries only a message string.
 */
package ads.overlay;

public final class OverlayException extends Exception {
    public OverlayException(String message) {
        super(message);
    }
}
