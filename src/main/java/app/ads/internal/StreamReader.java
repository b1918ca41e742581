/*
 * Reads a whole InputStream into one byte array, decodes it as UTF-8 into the wrapped
 * SignalRequest's text, and returns that request as an already-completed future. The same
 * SignalRequest is changed on every apply call.
 */
package app.ads.internal;

import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.Charset;
import java.util.ArrayDeque;
import java.util.Objects;

public final class StreamReader implements AsyncFunction
{
    public final SignalRequest response;

    @Override
    public ListenableFuture apply(Object obj)
            throws IOException
    {
        InputStream inputStream = (InputStream) obj;
        SignalRequest signalRequest = this.response;
        // A null stream fails here with NullPointerException rather than on the first read.
        Objects.requireNonNull(inputStream);
        byte[] arrayDeque;
        ArrayDeque<byte[]> chunks = new ArrayDeque<byte[]>(20);
        // Reads into chunks that double in size, up to the largest possible array length
        int i = 8192;
        int i2 = 0;
        outer:
        while (true)
        {
            // At the cap, one extra read decides: end of stream means the data fits exactly, while
            // any further byte means the input cannot fit in one array.
            if (i2 >= 2147483639)
            {
                if (inputStream.read() == -1)
                {
                    arrayDeque = ByteQueueUtil.drainToArray(chunks, 2147483639);
                    break;
                }
                else
                {
                    throw new OutOfMemoryError("input is too large to fit in a byte array");
                }
            }
            else
            {
                // Trims the last chunk so that the running total never passes the cap.
                int min = Math.min(i, 2147483639 - i2);
                byte[] chunk = new byte[min];
                chunks.add(chunk);
                int i3 = 0;
                while (true)
                {
                    if (i3 >= min)
                    {
                        // Doubling is done in long so that a size near Integer.MAX_VALUE saturates
                        // instead of wrapping negative; 8192 becomes 16384, then 32768.
                        long j = i;
                        long j2 = j + j;
                        if (j2 <= Integer.MAX_VALUE)
                        {
                            if (j2 < Integer.MIN_VALUE)
                            {
                                i = Integer.MIN_VALUE;
                            }
                            else
                            {
                                i = (int) j2;
                            }
                        }
                        else
                        {
                            i = Integer.MAX_VALUE;
                        }
                        break;
                    }
                    else
                    {
                        int length = min - i3;
                        // read may return fewer bytes than requested, so the inner loop keeps
                        // filling the same chunk until it is full.
                        int read = inputStream.read(chunk, i3, length);
                        if (read == -1)
                        {
                            // Only i2 bytes are joined, which drops the unfilled tail of the last
                            // chunk. For 20000 bytes, the 8192 chunk fills, then 11808 of the
                            // 16384 chunk, and 20000 bytes come back.
                            arrayDeque = ByteQueueUtil.drainToArray(chunks, i2);
                            break outer;
                        }
                        else
                        {
                            i3 += read;
                            i2 += read;
                        }
                    }
                }
            }
        }
        signalRequest.text = new String(arrayDeque, java.nio.charset.StandardCharsets.UTF_8);
        return AdsHelpers.immediateFuture(signalRequest);
    }

    public StreamReader(SignalRequest response)
    {
        this.response = response;
    }
}
