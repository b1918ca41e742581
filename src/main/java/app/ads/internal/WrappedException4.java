/*
 * Checked exception that wraps another throwable, given as its cause.
 */
package app.ads.internal;

public final class WrappedException4 extends Exception {

    public WrappedException4(Throwable cause) {
        super(cause);
    }

}
