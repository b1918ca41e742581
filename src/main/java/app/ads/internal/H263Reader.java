/*
 * Parses a video stream made of units that each begin with a three-byte start code followed by a
 * one-byte value. Each chunk goes whole to the track output, then is scanned for start codes.
 * Until the header sequence completes, header bytes are gathered in targetBuffer by a small state
 * machine; the layer header is then bit-parsed for size and pixel ratio and one format is
 * published. sampleReader follows the current unit so sample ends are reported at the right byte
 * offsets, and units with value 178 are collected by userDataReader and handed to output. init
 * must run before consume.
 */
package app.ads.internal;

import android.util.Log;

import java.util.Arrays;
import java.util.Collections;
import java.util.Objects;


public final class H263Reader implements Sink {
   /**
    * Pixel ratios for aspect codes 0 to 6; code 15 carries an explicit width and height instead,
    * and other codes fall back to 1.
    */
   public static final float[] PIXEL_ASPECT_RATIOS = new float[]{1.0F, 1.0F, 1.0909091F, 0.90909094F, 1.4545455F, 1.2121212F, 1.0F};
   public final OutputTarget output;
   /**
    * Partial start-code match state kept across consume calls, so a prefix split between chunks is
    * still found; cleared by reset.
    */
   public final boolean[] prefixFlags;
   public Utf8StreamState sampleReader;
   public final ByteReader scratch;
   /**
    * Set once the format has been published; afterwards header bytes are no longer gathered.
    */
   public boolean sequenceStarted;
   public final NalUnitBuffer targetBuffer;
   /**
    * Time stamped on each new unit; only seek changes it.
    */
   public long timeUs;
   /**
    * Running count of all bytes consumed, used to turn in-chunk offsets into stream positions.
    */
   public long totalBytes;
   public String trackId;
   public TrackSource trackOutput;
   public final UserDataParser userDataReader;

   public H263Reader(OutputTarget output) {
      this.output = output;
      this.prefixFlags = new boolean[4];
      this.targetBuffer = new NalUnitBuffer();
      this.userDataReader = new UserDataParser(178);
      this.scratch = new ByteReader();
   }

   @Override
   public final void consume(ByteReader data) {
      // Both are created by init, so these checks throw if init has not run.
      Preconditions.checkNotNull(this.sampleReader);
      Preconditions.checkNotNull(this.trackOutput);
      int offset = data.position;
      int limit = data.limit;
      byte[] bytes = data.data;
      this.totalBytes += (long) data.bytesLeft();
      // The whole chunk is passed on before scanning, which is why stream positions below are
      // computed back from totalBytes.
      this.trackOutput.onDataChunk(data, data.bytesLeft(), 0);

      while (true) {
         int startCodeOffset = NalParser.findNalUnit(bytes, offset, limit, this.prefixFlags);
         // No further start code in this chunk: the rest belongs to the current unit, so it goes
         // to each collector and the method returns to wait for more data.
         if (startCodeOffset == limit) {
            if (!this.sequenceStarted) {
               this.targetBuffer.append(bytes, offset, limit);
            }

            this.sampleReader.processChunk(bytes, offset, limit);
            this.userDataReader.feed(bytes, offset, limit);
            return;
         }

         int nextOffset = startCodeOffset + 3;
         // The value byte follows the three prefix bytes; e.g. a start code at index 10 has its
         // value at 13, where scanning resumes.
         int startCodeValue = data.data[nextOffset] & 255;
         int lengthToStartCode = startCodeOffset - offset;
         if (!this.sequenceStarted) {
            if (lengthToStartCode > 0) {
               this.targetBuffer.append(bytes, offset, startCodeOffset);
            }

            // A negative distance means the start code began in earlier data, so that many of its
            // bytes are already in the buffer.
            int bytesAlreadyPassed = lengthToStartCode < 0 ? -lengthToStartCode : 0;
            NalUnitBuffer buffer = this.targetBuffer;
            // bytesUsed acts as the header state: 0 awaits value 176, 1 awaits 181, 2 awaits a
            // value up to 31, 3 awaits 32 to 47, and 4 waits for 179 or 181 to close the header.
            int state = buffer.bytesUsed;
            int complete;
            if (state != 0) {
               if (state != 1) {
                  if (state != 2) {
                     if (state != 3) {
                        if (startCodeValue == 179 || startCodeValue == 181) {
                           // Takes back prefix bytes of this closing start code that were appended
                           // with earlier data, so the header ends right before it.
                           buffer.writeOffset -= bytesAlreadyPassed;
                           buffer.writing = false;
                           complete = 1;
                        } else {
                           buffer.append(NalUnitBuffer.NAL_START_CODE, 0, 3);
                           complete = 0;
                        }
                     } else {
                        // An out-of-order value logs a warning and restarts collection; in each
                        // non-closing case the three prefix bytes are appended so the unit's value
                        // byte, read next, follows them.
                        if ((startCodeValue & 240) != 32) {
                           Log.w("H263Reader", "Unexpected start code value");
                           buffer.reset();
                        } else {
                           // Remembers where the layer unit starts so parsing can skip the earlier
                           // headers.
                           buffer.reserved = buffer.writeOffset;
                           buffer.bytesUsed = 4;
                        }

                        buffer.append(NalUnitBuffer.NAL_START_CODE, 0, 3);
                        complete = 0;
                     }
                  } else {
                     if (startCodeValue > 31) {
                        Log.w("H263Reader", "Unexpected start code value");
                        buffer.reset();
                     } else {
                        buffer.bytesUsed = 3;
                     }

                     buffer.append(NalUnitBuffer.NAL_START_CODE, 0, 3);
                     complete = 0;
                  }
               } else {
                  if (startCodeValue != 181) {
                     Log.w("H263Reader", "Unexpected start code value");
                     buffer.reset();
                  } else {
                     buffer.bytesUsed = 2;
                  }

                  buffer.append(NalUnitBuffer.NAL_START_CODE, 0, 3);
                  complete = 0;
               }
            } else {
               if (startCodeValue == 176) {
                  buffer.bytesUsed = 1;
                  buffer.writing = true;
               }

               buffer.append(NalUnitBuffer.NAL_START_CODE, 0, 3);
               complete = 0;
            }

            if (complete != 0) {
               TrackSource trackOutput = this.trackOutput;
               NalUnitBuffer csdBuffer = this.targetBuffer;
               int volStart = csdBuffer.reserved;
               String trackId = this.trackId;
               Objects.requireNonNull(trackId);
               // Only bytes written so far are copied; this copy also becomes the format's
               // initialization data.
               byte[] csdData = Arrays.copyOf(csdBuffer.buffer, csdBuffer.writeOffset);
               BitArray bits = new BitArray(csdData, csdData.length);
               // Moves to the layer unit, then past its four start-code bytes.
               bits.skipBytes(volStart);
               bits.skipBytes(4);
               bits.skipBit();
               bits.skipBits(8);
               // Each optional field group is skipped only when its preceding flag bit is set.
               if (bits.readBit()) {
                  bits.skipBits(4);
                  bits.skipBits(3);
               }

               int aspectRatioInfo = bits.readBits(4);
               float pixelRatio;
               // Code 15 gives an explicit ratio, e.g. 16 and 9 give about 1.78; a zero height
               // falls back to 1.
               if (aspectRatioInfo == 15) {
                  int parWidth = bits.readBits(8);
                  int parHeight = bits.readBits(8);
                  if (parHeight != 0) {
                     pixelRatio = (float) parWidth / parHeight;
                  } else {
                     Log.w("H263Reader", "Invalid aspect ratio");
                     pixelRatio = 1.0F;
                  }
               } else if (aspectRatioInfo < 7) {
                  pixelRatio = PIXEL_ASPECT_RATIOS[aspectRatioInfo];
               } else {
                  Log.w("H263Reader", "Invalid aspect ratio");
                  pixelRatio = 1.0F;
               }

               if (bits.readBit()) {
                  bits.skipBits(2);
                  bits.skipBits(1);
                  if (bits.readBit()) {
                     bits.skipBits(15);
                     bits.skipBit();
                     bits.skipBits(15);
                     bits.skipBit();
                     bits.skipBits(15);
                     bits.skipBit();
                     bits.skipBits(3);
                     bits.skipBits(11);
                     bits.skipBit();
                     bits.skipBits(15);
                     bits.skipBit();
                  }
               }

               // A nonzero shape is only logged; parsing continues with the same field layout.
               if (bits.readBits(2) != 0) {
                  Log.w("H263Reader", "Unhandled video object layer shape");
               }

               bits.skipBit();
               int timeResolution = bits.readBits(16);
               bits.skipBit();
               // When this flag is set, an increment field follows whose width depends on the
               // resolution; a zero resolution is only logged and nothing is skipped.
               if (bits.readBit()) {
                  if (timeResolution == 0) {
                     Log.w("H263Reader", "Invalid vop_increment_time_resolution");
                  } else {
                     // e.g. resolution 30 becomes 29, binary 11101, so 5 bits are skipped;
                     // resolution 1 skips none.
                     timeResolution--;
                     // Number of bits needed to hold the largest time increment.
                     int incrementBits = 0;
                     for (; timeResolution > 0; timeResolution >>= 1) {
                        incrementBits++;
                     }

                     bits.skipBits(incrementBits);
                  }
               }

               bits.skipBit();
               // Width and height are 13-bit fields, each followed by a marker bit.
               int width = bits.readBits(13);
               bits.skipBit();
               int height = bits.readBits(13);
               bits.skipBit();
               bits.skipBit();
               MediaFormatBuilder builder = new MediaFormatBuilder();
               builder.formatId = trackId;
               builder.mimeType = "video/mp4v-es";
               builder.width = width;
               builder.height = height;
               builder.pixelRatio = pixelRatio;
               builder.frames = Collections.singletonList(csdData);
               trackOutput.onFormat(new MediaFormat(builder));
               this.sequenceStarted = true;
            }
         }

         // Bytes before the start code close out the current unit for the sample reader.
         this.sampleReader.processChunk(bytes, offset, startCodeOffset);
         UserDataParser userData = this.userDataReader;
         int discardLength;
         // With a negative distance, the parser is told to drop that many trailing bytes, which
         // were the start of this start code.
         if (lengthToStartCode > 0) {
            userData.feed(bytes, offset, startCodeOffset);
            discardLength = 0;
         } else {
            discardLength = -lengthToStartCode;
         }

         // True when a user-data unit is complete; its length after unescaping is computed and the
         // scratch reader is pointed at that span for the output, stamped with timeUs.
         if (this.userDataReader.trimTrailingBytes(discardLength)) {
            UserDataParser parser = this.userDataReader;
            int unescapedLength = NalParser.unescapedLength(parser.data, parser.length);
            ByteReader scratch = this.scratch;
            int flags = android.os.Build.VERSION.SDK_INT;
            scratch.reset(this.userDataReader.data, unescapedLength);
            this.output.consumeSample(this.timeUs, this.scratch);
         }

         // A new user-data unit starts at value 178, the value the parser was built with.
         if (startCodeValue == 178 && data.data[startCodeOffset + 2] == 1) {
            this.userDataReader.endNalUnit(178);
         }

         int bytesPastStartCode = limit - startCodeOffset;
         long totalBytes = this.totalBytes;
         Utf8StreamState reader = this.sampleReader;
         // Stream offset of this start code; e.g. totalBytes 5000 with 200 bytes from the start
         // code to the chunk end gives 4800.
         long absolutePosition = totalBytes - bytesPastStartCode;
         boolean started = this.sequenceStarted;
         // A sample ends here only if the previous unit was 182, the format is out and that unit
         // was flagged finished; its size runs from the stored sample start to this start code,
         // e.g. 4800 - 3000 = 1800.
         if (reader.continuationCount == 182 && started && reader.finished) {
            long samplePosition = reader.totalBytes;
            int keyframeFlag = reader.lastByteValid ? 1 : 0;
            reader.sink.onSampleEnd(reader.bytesSeen, keyframeFlag, (int) (absolutePosition - samplePosition), bytesPastStartCode, null);
         }

         // After a 179 unit the sample start is kept, so that unit and the following 182 unit form
         // one sample.
         if (reader.continuationCount != 179) {
            reader.totalBytes = absolutePosition;
         }

         Utf8StreamState nextReader = this.sampleReader;
         long timeUs = this.timeUs;
         // Resets per-unit state for the unit beginning at this start code and stores timeUs in
         // bytesSeen as its time.
         nextReader.continuationCount = startCodeValue;
         nextReader.lastByteValid = false;
         nextReader.finished = startCodeValue == 182 || startCodeValue == 179;
         nextReader.expectingContinuation = startCodeValue == 182;
         nextReader.pendingBytes = 0;
         nextReader.bytesSeen = timeUs;
         offset = nextOffset;
      }
   }

   @Override
   public final void init(ExtractorOutput extractorOutput, TrackIdGenerator descriptor) {
      descriptor.generateNewId();
      this.trackId = descriptor.getFormatId();
      // Track type 2 is requested; the sample reader reports sample boundaries to this same track.
      TrackSource track = this.trackOutput = extractorOutput.track(descriptor.getTrackId(), 2);
      this.sampleReader = new Utf8StreamState(track);
      this.output.init(extractorOutput, descriptor);
   }

   @Override
   public final void reset() {
      // Clears scan, header and user-data state and the byte count; sequenceStarted and timeUs
      // keep their values, so the format is not published again.
      NalParser.clearPrefixFlags(this.prefixFlags);
      this.targetBuffer.reset();
      Utf8StreamState reader = this.sampleReader;
      if (reader != null) {
         reader.finished = false;
         reader.expectingContinuation = false;
         reader.lastByteValid = false;
         reader.continuationCount = -1;
      }

      this.userDataReader.reset();
      this.totalBytes = 0L;
   }

   @Override
   public final void seek(long timeUs, int flags) {
      // Sets the time stamped on units that begin after this call.
      this.timeUs = timeUs;
   }

   @Override
   public final void finish() {
   }
}
