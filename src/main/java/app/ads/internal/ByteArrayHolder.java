/*
 * Holds one byte array in a final field; the constructor stores the given reference as is.
 */
package app.ads.internal;

public final class ByteArrayHolder
{
    public final byte[] data;

    public ByteArrayHolder(byte[] data)
    {
        this.data = data;
    }
}
