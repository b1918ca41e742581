/*
 * Splits an H.265 byte stream at NAL start codes and turns it into samples on a TrackSource.
 * consume hands each chunk to output and then scans it. Bytes between start codes go through
 * feedNalData to the parameter-set and SEI parsers, and each new start code closes the previous
 * unit, lets spsState decide where a sample ends, and passes any complete SEI messages to
 * sampleReader's listener. Once VPS, SPS and PPS are all collected, the SPS is parsed for size and
 * aspect ratio and a MediaFormat is emitted, at most once per reader. init must run before
 * consume.
 */
package app.ads.internal;

import ads.util.AdsUtil;
import app.text.StringUtils;

import java.util.Collections;

import org.checkerframework.checker.nullness.qual.RequiresNonNull;

/** Parses a continuous H.265 byte stream and extracts individual frames. */
public final class H265Reader implements Sink {

  public final SampleSink sampleReader;
  /**
   * Start-code search state that findNalUnit keeps between calls, so a start code split across two
   * chunks is still found; reset clears it.
   */
  public final boolean[] prefixFlags;

  /**
   * The three parameter-set parsers are fed only until the format is emitted; the two SEI parsers
   * are fed for the whole stream.
   */
  public final UserDataParser vpsReader;
  public final UserDataParser spsReader;
  public final UserDataParser ppsReader;
  public final UserDataParser prefixSeiReader;
  public final UserDataParser suffixSeiReader;

  public final ByteReader seiBuffer;


  public String formatId;
  public TrackSource output;
  /**
   * Sample-boundary state, null until init creates it over output; consume and feedNalData read it
   * without checking for null.
   */
  public MetricsRecord spsState;

  /**
   * Set only by seek, and stamped on every later NAL unit and SEI message.
   */
  public long pts;
  /**
   * Only ever set to true, and reset leaves it alone, so later parameter sets never produce a
   * second format.
   */
  public boolean hasOutputFormat;

  // Total bytes written; used to identify position of NAL unit type bytes within stream.
  public long totalBytesRead;

  public H265Reader(SampleSink sampleReader) {
    this.sampleReader = sampleReader;
    prefixFlags = new boolean[3];


    // Each parser is built with the NAL unit type it collects, as the H.265 standard numbers them:
    // 32 VPS, 33 SPS, 34 PPS, 39 prefix SEI and 40 suffix SEI.
    vpsReader = new UserDataParser(32);
    spsReader = new UserDataParser(33);
    ppsReader = new UserDataParser(34);
    prefixSeiReader = new UserDataParser(39);
    suffixSeiReader = new UserDataParser(40);

    seiBuffer = new ByteReader();
  }

  @Override
  public final void consume(ByteReader data) {
    Preconditions.checkNotNull(output);

    while (data.bytesLeft() > 0) {
      int offset = data.position;
      int limit = data.limit;
      byte[] dataArray = data.data;

      // Append the data to the buffer.
      totalBytesRead += data.bytesLeft();
      output.onDataChunk(data, data.bytesLeft(), 0);

      // Scan the appended data, processing NAL units as they are encountered
      while (offset < limit) {
        // A return of limit is treated as no start code; any other value is a start code whose
        // header byte is read at +3 just below.
        int nalUnitOffset = NalParser.findNalUnit(dataArray, offset, limit, prefixFlags);

        if (nalUnitOffset == limit) {
          // We've scanned to the end of the data without finding the start of another NAL unit.
          feedNalData(dataArray, offset, limit);
          return;
        }

        // We've seen the start of a NAL unit of the following type.
        int nalUnitType = (dataArray[nalUnitOffset + 3] & 0x7E) >> 1;

        // This is the number of bytes from the current offset to the start of the next NAL unit.
        // It may be negative if the NAL unit started within the last few bytes fed to feedNalData.
        int bytesWrittenPastPosition = nalUnitOffset - offset;
        // The type is bits 1 to 6 of the first header byte: 0x42 & 0x7E = 0x42, shifted right
        // once, gives 33 (SPS). A zero or negative distance leaves nothing new to feed.
        if (bytesWrittenPastPosition > 0) {
          feedNalData(dataArray, offset, nalUnitOffset);
        }

        int bytesWrittenPastPositionIncludingThisNalUnit = limit - nalUnitOffset;
        // Example: 5000 earlier bytes plus this 1000-byte chunk make 6000; a start code at 400
        // with limit 1000 leaves 600 bytes, so the unit begins at 5400.
        long absolutePosition = totalBytesRead - bytesWrittenPastPositionIncludingThisNalUnit;

        long pesTimeUs = pts;
        // Start-code bytes that were already fed to the parsers in the previous pass; a distance
        // of -2 means the last two fed bytes are trimmed off.
        int trimmedBytesWrittenPastPosition = bytesWrittenPastPosition < 0 ? -bytesWrittenPastPosition : 0;

        // Until the update further down, state still describes the NAL unit that has just ended,
        // not the one starting here.
        MetricsRecord state = spsState;
        // Parameter sets followed by the first slice of a picture stay in one sample, which takes
        // its keyframe flag from that slice.
        if (state.writingParameterSets && state.isFirstSlice) {
          state.sampleIsKeyframe = state.nalUnitHasKeyframeData;
          state.writingParameterSets = false;
        } else if (state.isFirstPrefixNalUnit || state.isFirstSlice) {
          if (hasOutputFormat && state.readingSample) {
            int nalUnitLength = (int) (absolutePosition - state.nalUnitPosition);
            state.outputSample(bytesWrittenPastPositionIncludingThisNalUnit + nalUnitLength);
          }
          // Start next sample.
          state.samplePosition = state.nalUnitPosition;
          state.sampleTimeUs = state.nalUnitTimeUs;
          state.sampleIsKeyframe = state.nalUnitHasKeyframeData;
          state.readingSample = true;
        }

        if (!hasOutputFormat) {
          this.vpsReader.trimTrailingBytes(trimmedBytesWrittenPastPosition);
          this.spsReader.trimTrailingBytes(trimmedBytesWrittenPastPosition);
          this.ppsReader.trimTrailingBytes(trimmedBytesWrittenPastPosition);
          if (this.vpsReader.isComplete && this.spsReader.isComplete && this.ppsReader.isComplete) {
            TrackSource output = this.output;
            String formatId = this.formatId;
            int vpsLength = vpsReader.length;
            int spsLength = spsReader.length;
            int ppsLength = ppsReader.length;
            // The codec data is VPS, SPS and PPS back to back: lengths 24, 40 and 7 give 71 bytes,
            // with the SPS at 24 and the PPS at 64.
            byte[] csd = new byte[vpsLength + spsLength + ppsLength];
            System.arraycopy(vpsReader.data, 0, csd, 0, vpsLength);
            System.arraycopy(spsReader.data, 0, csd, vpsReader.length, spsLength);
            System.arraycopy(ppsReader.data, 0, csd, vpsReader.length + spsLength, ppsLength);
            ByteBufferWriter bitArray = new ByteBufferWriter(this.spsReader.data, 0, spsReader.length);
            bitArray.skipBits(44); // nal_unit(), nal_unit_header(), sps_video_parameter_set_id
            int maxSubLayersMinus1 = bitArray.readBits(3);
            bitArray.skipBit(); // temporal_id_nesting
            // profile_tier_level( 1, sps_max_sub_layers_minus1 )
            bitArray.skipBits(88); //general
            bitArray.skipBits(8); //level_idc
            int toSkip = 0;
            // The present flags for all sub-layers come first, so their payload sizes are summed
            // and skipped after the loop: 89 bits per profile and 8 per level.
            for (int i = 0; i < maxSubLayersMinus1; i++) {
              if (bitArray.readFlag()) toSkip += 89; // sub_layer_profile
              if (bitArray.readFlag()) toSkip += 8;  // sub_layer_level
            }
            bitArray.skipBits(toSkip);
            // Reserved two-bit slots fill the flag area out to eight entries: a maxSubLayersMinus1
            // of 2 skips 2 * 6 = 12 bits.
            if (maxSubLayersMinus1 > 0) {
              bitArray.skipBits(2 * (8 - maxSubLayersMinus1));
            }
            bitArray.readUnsignedExpGolomb(); //seq_parameter_id
            int chromaFormatIdc = bitArray.readUnsignedExpGolomb();
            if (chromaFormatIdc == 3) {
              bitArray.skipBit(); //separate_colour_plane_flag
            }
            int picWidthInLumaSamples = bitArray.readUnsignedExpGolomb();
            int picHeightInLumaSamples = bitArray.readUnsignedExpGolomb();
            boolean conformanceWindowFlag = bitArray.readFlag();
            if (conformanceWindowFlag) {
              int confWinLeftOffset = bitArray.readUnsignedExpGolomb();
              int confWinRightOffset = bitArray.readUnsignedExpGolomb();
              int confWinTopOffset = bitArray.readUnsignedExpGolomb();
              int confWinBottomOffset = bitArray.readUnsignedExpGolomb();
              int subWidthC;
              int subHeightC;
              switch (chromaFormatIdc) {
                case 1:
                  subWidthC = 2;
                  subHeightC = 2;
                  break;
                case 2:
                  subWidthC = 2;
                  subHeightC = 1;
                  break;
                default:
                  subWidthC = 1;
                  subHeightC = 1;
              }
              // Cropping is counted in chroma units: 4:2:0 with a coded height of 1088 and a
              // bottom offset of 4 gives 1088 - 4 * 2 = 1080.
              picWidthInLumaSamples -= (confWinLeftOffset + confWinRightOffset) * subWidthC;
              picHeightInLumaSamples -= (confWinTopOffset + confWinBottomOffset) * subHeightC;
            }
            bitArray.readUnsignedExpGolomb(); // bit_depth_luma_minus8
            bitArray.readUnsignedExpGolomb(); // bit_depth_chroma_minus8
            int log2MaxPicOrderCntLsbMinus4 = bitArray.readUnsignedExpGolomb();
            // When the flag is set, three values are read for every sub-layer; otherwise only for
            // the highest, so a maxSubLayersMinus1 of 2 reads one triple.
            int start = bitArray.readFlag() ? 0 : maxSubLayersMinus1;
            for (int i = start; i <= maxSubLayersMinus1; i++) {
              bitArray.readUnsignedExpGolomb();
              bitArray.readUnsignedExpGolomb();
              bitArray.readUnsignedExpGolomb();
            }
            // Six more fields whose values are discarded; they must still be read to reach the
            // fields after them.
            bitArray.readUnsignedExpGolomb();
            bitArray.readUnsignedExpGolomb();
            bitArray.readUnsignedExpGolomb();
            bitArray.readUnsignedExpGolomb();
            bitArray.readUnsignedExpGolomb();
            bitArray.readUnsignedExpGolomb();
            boolean scalingListEnabled = bitArray.readFlag();
            if (scalingListEnabled) {
              boolean scalingListDataPresent = bitArray.readFlag();
              if (scalingListDataPresent) {
                // Size 3 has only matrices 0 and 3. Coefficient counts are 16 for size 0 and 64
                // for sizes 1 to 3, because 1 << 8 and 1 << 10 are capped at 64. Sizes 2 and 3
                // also carry one leading signed value.
                for (int sizeId = 0; sizeId < 4; sizeId++) {
                  for (int matrixId = 0; matrixId < 6; matrixId += (sizeId == 3) ? 3 : 1) {
                    if (!bitArray.readFlag()) {
                      bitArray.readUnsignedExpGolomb();
                    } else {
                      int coefNum = Math.min(64, 1 << (4 + (sizeId << 1)));
                      if (sizeId > 1) {
                        bitArray.skipSignedExpGolomb();
                      }
                      for (int j = 0; j < coefNum; j++) {
                        bitArray.skipSignedExpGolomb();
                      }
                    }
                  }
                }
              }
            }
            bitArray.skipBits(2); //amp_enabled_flag/sample_adaptive_offset_enabled_flag
            boolean pcmEnabledFlag = bitArray.readFlag();
            if (pcmEnabledFlag) {
              bitArray.skipBits(8); //pcm_sample_bit_depth_luma_minus1 pcm_sample_bit_depth_chroma_minus1
              bitArray.readUnsignedExpGolomb(); //log2_min_pcm_luma_coding_block_size_minus3
              bitArray.readUnsignedExpGolomb(); // log2_diff_max_min_pcm_luma_coding_block_size
              bitArray.skipBit(); // pcm_loop_filter_disable_flag
            }
            int numShortTermRefPicSets = bitArray.readUnsignedExpGolomb();
            boolean interRefPicSetPredictionFlag = false;
            int numDeltaPocs = 0;
            int stRpsIdx;
            // The prediction flag is read only from the second set on. numDeltaPocs keeps the
            // count from the last explicitly coded set, and a predicted set reads numDeltaPocs + 1
            // entries, each a flag plus a second bit when that flag is set.
            for (stRpsIdx = 0; stRpsIdx < numShortTermRefPicSets; stRpsIdx++) {
              if (stRpsIdx != 0) {
                interRefPicSetPredictionFlag = bitArray.readFlag();
              }
              if (interRefPicSetPredictionFlag) {
                bitArray.skipBit(); //delta_rps_sign
                bitArray.readUnsignedExpGolomb(); //abs_delta_rps_minus1
                for (int j = 0; j <= numDeltaPocs; j++) {
                  boolean usedByCurrPicFlag = bitArray.readFlag();
                  if (usedByCurrPicFlag) {
                    bitArray.skipBit(); //use_delta_flag
                  }
                }
              } else {
                int numNegativePics = bitArray.readUnsignedExpGolomb();
                int numPositivePics = bitArray.readUnsignedExpGolomb();
                numDeltaPocs = numNegativePics + numPositivePics;
                for (int i = 0; i < numNegativePics; i++) {
                  bitArray.readUnsignedExpGolomb(); // delta_poc_s0_minus1
                  bitArray.skipBit(); // used_by_curr_pic_s0_flag
                }
                for (int i = 0; i < numPositivePics; i++) {
                  bitArray.readUnsignedExpGolomb(); // delta_poc_s1_minus1
                  bitArray.skipBit(); // used_by_curr_pic_s1_flag
                }
              }
            }
            boolean longTermRefPicsPresentFlag = bitArray.readFlag();
            if (longTermRefPicsPresentFlag) {
              int numLongTermRefPicsSps = bitArray.readUnsignedExpGolomb();
              for (int i = 0; i < numLongTermRefPicsSps; i++) {
                // Each entry is the order-count LSBs plus one flag: a log2MaxPicOrderCntLsbMinus4
                // of 4 gives 8 + 1 = 9 bits.
                int ltRefPicPocLsbSpsLength = log2MaxPicOrderCntLsbMinus4 + 4 + 1;
                bitArray.skipBits(ltRefPicPocLsbSpsLength); // lt_ref_pic_poc_lsb_sps[i], used_by_curr_pic_lt_sps_flag[i]
              }
            }
            bitArray.skipBits(2); // sps_temporal_mvp_enabled_flag/strong_intra_smoothing_enabled_flag
            boolean vuiParametersPresentFlag = bitArray.readFlag();
            float pixelWidthHeightRatio = 1.0f;
            if (vuiParametersPresentFlag) {
              boolean aspectRatioInfoPresentFlag = bitArray.readFlag();
              if (aspectRatioInfoPresentFlag) {
                int aspectRatioIdc = bitArray.readBits(8);
                // 255 means an explicit width and height, so 4 and 3 give about 1.333, and a zero
                // in either keeps 1.0. Values below 17 index ASPECT_RATIOS, and values from 17 to
                // 254 are only logged.
                if (aspectRatioIdc == 255) {
                  int sarWidth = bitArray.readBits(16);
                  int sarHeight = bitArray.readBits(16);
                  if (sarWidth != 0 && sarHeight != 0) {
                    pixelWidthHeightRatio = (float) sarWidth / sarHeight;
                  }
                } else if (aspectRatioIdc < 17) {
                  pixelWidthHeightRatio = NalParser.ASPECT_RATIOS[aspectRatioIdc];
                } else {
                  StringUtils.logBuilt(46, "Unexpected aspect_ratio_idc value: ",
                          aspectRatioIdc, "H265Reader");
                }
              }
              boolean overscanInfoPresentFlag = bitArray.readFlag();
              if (overscanInfoPresentFlag) {
                bitArray.skipBit(); // overscan_appropriate_flag
              }
              boolean videoSignalTypePresentFlag = bitArray.readFlag();
              if (videoSignalTypePresentFlag) {
                bitArray.skipBits(4); // video_format = 3, video_full_range_flag = 1
                boolean colourDescriptionFlag = bitArray.readFlag();
                if (colourDescriptionFlag) {
                  bitArray.skipBits(24); // color_primaries = 8, transfer_characteristics = 8, matrix_coeffs = 8
                }
              }
              boolean chromaLocInfoPresentFlag = bitArray.readFlag();
              if (chromaLocInfoPresentFlag) {
                bitArray.readUnsignedExpGolomb(); // chroma_sample_loc_type_top_field
                bitArray.readUnsignedExpGolomb(); // chroma_sample_loc_type_bottom_field
              }
              bitArray.skipBit(); // neutral_chroma_indication_flag
              boolean fieldSeqFlag = bitArray.readFlag();
              // With this flag set, each coded picture is one field, so the frame height is twice
              // the coded height.
              if (fieldSeqFlag) {
                picHeightInLumaSamples *= 2;
              }
            }

            // Re-read the SPS from its start to build the codec string.
            bitArray.data = spsReader.data;
            // The same reader is pointed back at the SPS instead of being rebuilt; all four
            // position fields are reset before assertValidOffset checks them.
            bitArray.byteOffset = 0;
            bitArray.byteLimit = spsReader.length;
            bitArray.bitOffset = 0;
            bitArray.assertValidOffset();
            // Only 24 bits are skipped here, 20 fewer than on the first pass, and decodeHeader
            // reads on from that point.
            bitArray.skipBits(24);
            String hevcCodec = FormatUtil.decodeHeader(bitArray);
            MediaFormatBuilder ret = new MediaFormatBuilder();
            ret.formatId = formatId;
            ret.mimeType = "video/hevc";
            ret.formatKey = hevcCodec;
            ret.width = picWidthInLumaSamples;
            ret.height = picHeightInLumaSamples;
            ret.pixelRatio = pixelWidthHeightRatio;
            ret.frames = Collections.singletonList(csd);
            MediaFormat format = new MediaFormat(ret);
            // The format goes out before hasOutputFormat is set; after that the parameter-set
            // parsers are neither fed nor ended.
            output.onFormat(format);
            hasOutputFormat = true;
          }
        }
        // A true result means a whole SEI unit has been collected: unescapedLength gives the byte
        // count for the buffer, the first five bytes are skipped, and the messages are passed on
        // with the current pts. The suffix SEI below follows the same steps.
        if (prefixSeiReader.trimTrailingBytes(trimmedBytesWrittenPastPosition)) {
          UserDataParser seiRbsp = prefixSeiReader;
          int unescapedLength = NalParser.unescapedLength(seiRbsp.data, seiRbsp.length);
          seiBuffer.reset(prefixSeiReader.data, unescapedLength);
          seiBuffer.skipBytes(5);
          SampleSink sampleSink = this.sampleReader;
          AdsUtil.consumeSeiMessages(pesTimeUs, seiBuffer, sampleSink.listener);
        }
        if (suffixSeiReader.trimTrailingBytes(trimmedBytesWrittenPastPosition)) {
          UserDataParser seiRbsp = suffixSeiReader;
          int unescapedLength = NalParser.unescapedLength(seiRbsp.data, seiRbsp.length);
          seiBuffer.reset(suffixSeiReader.data, unescapedLength);
          seiBuffer.skipBytes(5);
          SampleSink sampleSink = this.sampleReader;
          AdsUtil.consumeSeiMessages(pesTimeUs, seiBuffer, sampleSink.listener);
        }
        state = spsState;
        state.isFirstSlice = false;
        state.isFirstPrefixNalUnit = false;
        state.nalUnitTimeUs = pesTimeUs;
        state.nalUnitBytesRead = 0;
        state.nalUnitPosition = absolutePosition;
        // Types from 32 up, except suffix SEI (40), close an open sample at this start code. Types
        // 32 to 35 and 39 enter parameter-set mode, and only the first such unit is marked as a
        // first prefix unit: a VPS followed by an SPS sets the mark for the VPS and clears it for
        // the SPS.
        if (nalUnitType >= 32 && nalUnitType != 40) {
          if (state.readingSample && !state.writingParameterSets) {
            if (hasOutputFormat) {
              state.outputSample(bytesWrittenPastPositionIncludingThisNalUnit);
            }
            state.readingSample = false;
          }
          if (nalUnitType <= 35 || nalUnitType == 39) {
            state.isFirstPrefixNalUnit = !state.writingParameterSets;
            state.writingParameterSets = true;
          }
        }

        // Types 16 to 21 are the standard's random-access types; for those and for slice types 0
        // to 9, feedNalData looks for the first-slice flag.
        state.nalUnitHasKeyframeData = (nalUnitType >= 16 && nalUnitType <= 21);
        state.lookingForFirstSliceFlag = state.nalUnitHasKeyframeData || nalUnitType <= 9;

        if (!hasOutputFormat) {
          this.vpsReader.endNalUnit(nalUnitType);
          this.spsReader.endNalUnit(nalUnitType);
          this.ppsReader.endNalUnit(nalUnitType);
        }
        prefixSeiReader.endNalUnit(nalUnitType);
        suffixSeiReader.endNalUnit(nalUnitType);
        // Scanning resumes after the three start-code bytes, so the header is fed with the next
        // unit and the same start code is not found again.
        offset = nalUnitOffset + 3;
      }
    }
  }



  @Override
  public final void init(ExtractorOutput extractorOutput, TrackIdGenerator trackOutput) {
    // output is a type-2 track on extractorOutput, and spsState is created over it here, which is
    // why consume needs init first.
    trackOutput.generateNewId();
    formatId = trackOutput.getFormatId();
    output = extractorOutput.track(trackOutput.getTrackId(), 2);
    spsState = new MetricsRecord(output);
    sampleReader.init(extractorOutput, trackOutput);
  }

  @RequiresNonNull("sampleReader")
  public final void feedNalData(byte[] dataArray, int startOffset, int endOffset) {
    // The first-slice flag is the top bit of the third byte after the start code. headerOffset
    // subtracts the bytes already seen: if one byte was fed earlier it becomes 1, so byte 1 of
    // this chunk is tested.
    if (spsState.lookingForFirstSliceFlag) {
      int headerOffset = 2 - spsState.nalUnitBytesRead;
      if (startOffset + headerOffset < endOffset) {
        spsState.isFirstSlice = (dataArray[startOffset + headerOffset] & 0x80) != 0;
        spsState.lookingForFirstSliceFlag = false;
      } else {
        // The chunk is too short to reach that byte, so the count of bytes seen grows and the next
        // call tries again.
        spsState.nalUnitBytesRead += (endOffset - startOffset);
      }
    }

    if (!hasOutputFormat) {
      this.vpsReader.feed(dataArray, startOffset, endOffset);
      this.spsReader.feed(dataArray, startOffset, endOffset);
      this.ppsReader.feed(dataArray, startOffset, endOffset);
    }
    this.prefixSeiReader.feed(dataArray, startOffset, endOffset);
    this.suffixSeiReader.feed(dataArray, startOffset, endOffset);
  }

  @Override
  public final void reset() {
    // Clears the byte position, start-code state, parsers and sample flags; hasOutputFormat, pts
    // and output are kept, so no new format follows a reset.
    totalBytesRead = 0;
    NalParser.clearPrefixFlags(prefixFlags);
    vpsReader.reset();
    spsReader.reset();
    ppsReader.reset();
    prefixSeiReader.reset();
    suffixSeiReader.reset();
    if (spsState != null) {
      spsState.lookingForFirstSliceFlag = false;
      spsState.isFirstSlice = false;
      spsState.isFirstPrefixNalUnit = false;
      spsState.readingSample = false;
      spsState.writingParameterSets = false;
    }
  }

  @Override
  public final void seek(long time_us, int flags) {
    // Only the timestamp is used; flags are ignored.
    pts = time_us;
  }

  @Override
  public final void finish() {
    // Do nothing
  }

}
