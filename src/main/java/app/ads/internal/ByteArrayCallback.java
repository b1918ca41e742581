/*
 * Callback that receives a pair of byte arrays in one call.
 */
package app.ads.internal;

public interface ByteArrayCallback {
    public abstract void onData(byte[] first, byte[] second);
}
