/*
 * Converts packed little-endian integer PCM to 32-bit float samples. onConfigure accepts the two
 * integer encodings and reports encoding 4 as output, or NOT_SET when the input is already
 * encoding 4. queueInput widens each sample to a full 32-bit int, and writeFloat scales it.
 */
package app.ads.internal;

import java.nio.Buffer;
import java.nio.ByteBuffer;

public final class FloatEncoder extends AudioConverter {
    public static final int nanBits = Float.floatToIntBits(Float.NaN);

    @Override
    public final void queueInput(ByteBuffer byteBuffer) {
        int position = byteBuffer.position();
        int limit = byteBuffer.limit();
        int size = limit - position;
        int encoding = format.encoding;
        ByteBuffer output;
        // 4-byte samples map one to one; 3-byte samples are widened to 4 bytes.
        if (encoding != 536870912) {
            if (encoding != 805306368) {
                throw new IllegalStateException();
            }
            output = replaceOutputBuffer(size);
            for (; position < limit; position += 4) {
                writeFloat((byteBuffer.get(position) & 255) | ((byteBuffer.get(position + 1) & 255) << 8)
                        | ((byteBuffer.get(position + 2) & 255) << 16) | ((byteBuffer.get(position + 3) & 255) << 24), output);
            }
        } else {
            // Each 3-byte sample becomes 4 bytes, so 6 input bytes need an 8-byte output buffer.
            output = replaceOutputBuffer(size / 3 * 4);
            for (; position < limit; position += 3) {
                // The three bytes fill the top 24 bits and the low byte stays zero, so the same
                // scale applies; bytes 01 02 03 give 0x03020100.
                writeFloat(((byteBuffer.get(position) & 255) << 8) | ((byteBuffer.get(position + 1) & 255) << 16)
                        | ((byteBuffer.get(position + 2) & 255) << 24), output);
            }
        }
        ((Buffer) byteBuffer).position(byteBuffer.limit());
        ((Buffer) output).flip();
    }

    @Override
    public final AudioFormat onConfigure(AudioFormat format) throws UnhandledFormatException {
        int i = format.encoding;
        if (i == 536870912 || i == 805306368 || i == 4) {
            return i != 4 ? new AudioFormat(format.sampleRate, format.channelCount, 4) : AudioFormat.NOT_SET;
        }
        throw new UnhandledFormatException(format);
    }

    public static void writeFloat(int i, ByteBuffer byteBuffer) {
        // Multiplying by about 1/2^31 maps the int range to -1.0 up to just under 1.0; 1073741824
        // becomes 0.5.
        int floatToIntBits = Float.floatToIntBits((float) (((double) i) * 4.656612875245797E-10d));
        if (floatToIntBits == nanBits) {
            floatToIntBits = Float.floatToIntBits(0.0f);
        }
        byteBuffer.putInt(floatToIntBits);
    }
}
