/*
 * Single-method interface whose produce may fail with WrappedException2.
 */
package app.ads.internal;

public interface ResultSupplier {
    IVideoController produce() throws WrappedException2;
}
