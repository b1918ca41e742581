package app.ads.internal;

import java.nio.Buffer;
import java.nio.ByteBuffer;

/**
 * Converts 8-bit, 16-bit big-endian, 24-bit, 32-bit and float PCM audio to 16-bit little-endian
 * PCM (encoding 2).
 */
public final class PcmEncodingConverter extends AudioConverter {

  @Override
  public final AudioFormat onConfigure(AudioFormat inputAudioFormat) throws UnhandledFormatException {
    int encoding = inputAudioFormat.encoding;
    // Only these encodings are converted; each maps to encoding 2 with the same sample rate and
    // channel count.
    if (encoding == 3
        || encoding == 268435456
        || encoding == 536870912
        || encoding == 805306368
        || encoding == 4) {
      return new AudioFormat(
          inputAudioFormat.sampleRate,
          inputAudioFormat.channelCount,
          2);
    } else if (encoding == 2) {
      // Input that is already encoding 2 needs no conversion, so NOT_SET is returned.
      return AudioFormat.NOT_SET;
    } else {
      throw new UnhandledFormatException(inputAudioFormat);
    }
  }

  @Override
  public final void queueInput(ByteBuffer buffer) {
    int position = buffer.position();
    int limit = buffer.limit();
    // The output size comes from the input byte count. For example, 12 input bytes become 24 for
    // 8-bit, 8 for 24-bit and 6 for 32-bit or float.
    int size = limit - position;
    int resampledSize;;
    switch (format.encoding) {
      case 3:
        resampledSize = size * 2;
        break;
      case 268435456:
        resampledSize = size;
        break;
      case 536870912:
        // Division truncates, so a trailing partial sample is not counted in the output size.
        resampledSize = (size / 3) * 2;
        break;
      case 805306368:
        resampledSize = size / 2;
        break;
      case 4:
        resampledSize = size / 2;
        break;
      case 2:
      default:
        // queueInput must only run after onConfigure has accepted one of the converted encodings.
        throw new IllegalStateException();
    }

    ByteBuffer resampledBuffer = replaceOutputBuffer(resampledSize);
    switch (format.encoding) {
      case 3:
        // 8->16 bit resampling. Shift each byte from [0, 256) to [-128, 128) and scale up.
        for (int i = position; i < limit; i++) {
          // The low byte is zero, so each 8-bit value becomes the high byte of a little-endian
          // 16-bit sample.
          resampledBuffer.put((byte) 0);
          resampledBuffer.put((byte) ((buffer.get(i) & 0xFF) - 128));
        }
        break;
      case 268435456:
        // 16 bit big-endian -> little-endian. Swap the two bytes of each sample.
        for (int i = position; i < limit; i += 2) {
          resampledBuffer.put(buffer.get(i + 1));
          resampledBuffer.put(buffer.get(i));
        }
        break;
      case 536870912:
        // 24->16 bit resampling. Drop the least significant byte.
        for (int i = position; i < limit; i += 3) {
          resampledBuffer.put(buffer.get(i + 1));
          resampledBuffer.put(buffer.get(i + 2));
        }
        break;
      case 805306368:
        // 32->16 bit resampling. Drop the two least significant bytes.
        for (int i = position; i < limit; i += 4) {
          resampledBuffer.put(buffer.get(i + 2));
          resampledBuffer.put(buffer.get(i + 3));
        }
        break;
      case 4:
        // 32-bit floating point -> 16 bit PCM resampling. Floats are in range [-1.0, 1.0], so any
        // values outside of this range are clipped.
        for (int i = position; i < limit; i += 4) {
          float floatVal = buffer.getFloat(i);
          // Full scale maps to Short.MAX_VALUE, so -1.0 gives -32767, not -32768.
          short shortVal = (short) (SearchUtil.clamp(floatVal, -1f, 1f) * Short.MAX_VALUE);
          resampledBuffer.put((byte) (shortVal & 0xFF));
          resampledBuffer.put((byte) ((shortVal >> 8) & 0xFF));
        }
        break;


      default:
        throw new IllegalStateException();
    }

    ((Buffer) buffer).position(buffer.limit());
    ((Buffer) resampledBuffer).flip();
  }
}
