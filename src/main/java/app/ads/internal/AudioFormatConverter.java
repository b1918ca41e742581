/*
 * Converts PCM audio with 1-, 3- or 4-byte samples into 2-byte samples. Encoding 2 is also
 * accepted, but isActive reports false for it, so it is expected to pass through unconverted.
 * configure records the format, queueInput converts a whole buffer into a reused scratch buffer,
 * and getOutput hands that result out once.
 */
package app.ads.internal;

import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;

public final class AudioFormatConverter implements AudioProcessor {
   public boolean endOfInput;
   public int channelCount = -1;
   public int encoding = 0;
   public int sampleRate = -1;
   public ByteBuffer pendingOutput;
   public ByteBuffer scratchBuffer;

   @Override
   public final boolean configure(int sampleRate, int channelCount, int encoding) throws AudioFormatException {
      boolean supported;
      // Only these four encodings are accepted; any other value throws AudioFormatException and
      // leaves the stored format unchanged.
      if (encoding == 3 || encoding == 2 || encoding == Integer.MIN_VALUE || encoding == 1073741824) {
         supported = true;
      } else {
         supported = false;
      }

      if (supported) {
         // Returns false when all three values already match, so a repeated configure reports no
         // change.
         if (this.sampleRate == sampleRate && this.channelCount == channelCount && this.encoding == encoding) {
            return false;
         } else {
            this.sampleRate = sampleRate;
            this.channelCount = channelCount;
            this.encoding = encoding;
            if (encoding == 2) {
               this.scratchBuffer = EMPTY_BUFFER;
            }

            return true;
         }
      } else {
         throw new AudioFormatException(sampleRate, channelCount, encoding);
      }
   }

   @Override
   public final int getOutputEncoding() {
      return 2;
   }

   @Override
   public final int getOutputChannelCount() {
      return this.channelCount;
   }

   @Override
   public final void queueInput(ByteBuffer inputBuffer) {
      int position = inputBuffer.position();
      int limit = inputBuffer.limit();
      // Scales the input byte count to the output size. For 12 input bytes this gives 24 for
      // encoding 3 (1-byte samples), 8 for 3-byte samples and 6 for 4-byte samples; encodings 0
      // and 2 end in IllegalStateException.
      int outputSize = limit - position;
      int encoding = this.encoding;
      boolean supported;
      computeSize:
      {
         if (encoding != Integer.MIN_VALUE) {
            if (encoding != 3) {
               if (encoding != 1073741824) {
                  supported = false;
                  break computeSize;
               }

               outputSize /= 2;
            } else {
               outputSize *= 2;
            }
         } else {
            int frames = outputSize / 3;
            outputSize = frames * 2;
         }

         supported = true;
      }

      if (supported) {
         // Reallocates the scratch buffer, as a direct buffer in native byte order, only when it
         // is too small; otherwise it is cleared and reused.
         if (this.scratchBuffer.capacity() < outputSize) {
            this.scratchBuffer = ByteBuffer.allocateDirect(outputSize).order(ByteOrder.nativeOrder());
         } else {
            ((Buffer) this.scratchBuffer).clear();
         }

         encoding = this.encoding;
         if (encoding != Integer.MIN_VALUE) {
            if (encoding != 3) {
               if (encoding != 1073741824) {
                  throw new IllegalStateException();
               }

               // Keeps bytes 2 and 3 of each 4-byte sample and drops bytes 0 and 1.
               while (position < limit) {
                  this.scratchBuffer.put(inputBuffer.get(position + 2));
                  this.scratchBuffer.put(inputBuffer.get(position + 3));
                  position += 4;
               }
            } else {
               // Each unsigned byte becomes a 0 byte followed by the value minus 128. So 255 gives
               // 0 then 127, and 128 gives 0 then 0.
               while (position < limit) {
                  this.scratchBuffer.put((byte)0);
                  this.scratchBuffer.put((byte)((inputBuffer.get(position) & 255) - 128));
                  ++position;
               }
            }
         } else {
            // Keeps bytes 1 and 2 of each 3-byte sample.
            while (position < limit) {
               this.scratchBuffer.put(inputBuffer.get(position + 1));
               this.scratchBuffer.put(inputBuffer.get(position + 2));
               position += 3;
            }
         }

         ((Buffer) inputBuffer).position(inputBuffer.limit());
         ((Buffer) this.scratchBuffer).flip();
         // pendingOutput aliases the scratch buffer. It must be drained through getOutput before
         // the next queueInput overwrites it.
         this.pendingOutput = this.scratchBuffer;
      } else {
         throw new IllegalStateException();
      }
   }

   @Override
   public final void queueEndOfStream() {
      this.endOfInput = true;
   }

   @Override
   public final ByteBuffer getOutput() {
      ByteBuffer output = this.pendingOutput;
      // Swapping in EMPTY_BUFFER after handing the output out lets isEnded turn true once end of
      // stream has been queued.
      this.pendingOutput = EMPTY_BUFFER;
      return output;
   }

   @Override
   public final boolean isEnded() {
      boolean ended;
      if (this.endOfInput && this.pendingOutput == EMPTY_BUFFER) {
         ended = true;
      } else {
         ended = false;
      }

      return ended;
   }

   @Override
   public final void clearOutput() {
      this.pendingOutput = EMPTY_BUFFER;
      this.endOfInput = false;
   }

   @Override
   public final void reset() {
      this.clearOutput();
      this.scratchBuffer = EMPTY_BUFFER;
      this.sampleRate = -1;
      this.channelCount = -1;
      this.encoding = 0;
   }

   @Override
   public final boolean isActive() {
      boolean active;
      // Active only for the three encodings that need conversion; 0 (unconfigured) and 2 are not.
      if (this.encoding != 0 && this.encoding != 2) {
         active = true;
      } else {
         active = false;
      }

      return active;
   }

   public AudioFormatConverter() {
      ByteBuffer empty = EMPTY_BUFFER;
      this.pendingOutput = empty;
      this.scratchBuffer = empty;
      this.sampleRate = -1;
      this.channelCount = -1;
      this.encoding = 0;
   }
}
