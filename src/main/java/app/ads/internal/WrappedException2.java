/*
 * Checked exception that only carries another throwable as its cause.
 */
package app.ads.internal;

public final class WrappedException2 extends Exception {
    public WrappedException2(Throwable cause) {
        super(cause);
    }
}
