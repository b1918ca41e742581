/*
 * Pairs an in-memory byte buffer with a data output stream that writes into it, so typed writes
 * can later be read back as bytes.
 */
package app.ads.internal;

import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;

public final class ByteWriter {
    public final ByteArrayOutputStream buffer;
    public final DataOutputStream dataOut;

    public ByteWriter() {
        // 512 is only the starting capacity; the buffer grows as writes need.
        ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream(512);
        this.buffer = byteArrayOutputStream;
        this.dataOut = new DataOutputStream(byteArrayOutputStream);
    }
}
