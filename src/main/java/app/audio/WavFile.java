/*
 * Reads a PCM WAV file as blocks of 1/50 second each and writes chosen runs of those blocks out as
 * a new WAV file. parse walks the chunk list and takes channels and sample rate from the fmt
 * chunk. It then cuts the data chunk into blocks, recording each block's file offset, length and
 * peak amplitude in three parallel arrays. saveSegment reads those arrays, so parse must run
 * first, and getFramesPerChunk matches the same 1/50 second block.
 */
package app.audio;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;

public class WavFile extends AudioFileHandler {
    /**
     * Counts the blocks in the data chunk, rounded up; the three arrays below each hold this many
     * entries, indexed by block.
     */
    public int blockCount;
    public int[] blockLengths;
    public int[] blockMaxAmplitudes;
    public int[] blockOffsets;
    public int blockSize;
    /**
     * Tracks the byte position in the file; parse advances it past every header and chunk, so it
     * always marks where the next block starts.
     */
    public int bytesRead;
    public int channels;
    public int fileLength;
    public int sampleRate;

    @Override
    public void parse(File file) {
        try {
            this.file = file;
            this.fileLength = (int) file.length();
            int i = this.fileLength;
            // Files shorter than 128 bytes fall through to the File too small to parse exception
            // below.
            if (i >= 128) {
                int numBlocks = 0;
                try (FileInputStream fi = new FileInputStream(this.file)) {
                byte[] buffer = new byte[12];
                fi.read(buffer, 0, 12);
                this.bytesRead += 12;
                // Bytes 0-3 and 8-11 must match the fixed WAV header tags, while the size field in
                // bytes 4-7 is not checked.
                if (buffer[0] != 82 || buffer[1] != 73 || buffer[2] != 70 || buffer[3] != 70 || buffer[8] != 87 || buffer[9] != 65 || buffer[10] != 86 || buffer[11] != 69) {
                    throw new IOException("Not a WAV file");
                }
                this.channels = 0;
                this.sampleRate = 0;
                // Each pass reads one 8-byte chunk header, a four-byte tag and a length, then
                // handles or skips the body; the loop stops once bytesRead leaves fewer than 8
                // bytes.
                while (this.bytesRead + 8 <= i) {
                    byte[] buffer2 = new byte[8];
                    fi.read(buffer2, 0, 8);
                    this.bytesRead += 8;
                    // Little-endian, so byte 7 is the most significant: bytes 10 27 00 00 give
                    // 0x2710, which is 10000.
                    int chunkLen = ((buffer2[7] & 255) << 24) | ((buffer2[6] & 255) << 16) | ((buffer2[5] & 255) << 8) | (buffer2[4] & 255);
                    if (buffer2[0] == 102 && buffer2[1] == 109 && buffer2[2] == 116 && buffer2[3] == 32) {
                        // A fmt body under 16 bytes lacks the fields read below, and the 1024 cap
                        // bounds the buffer that is sized from this length.
                        if (chunkLen < 16 || chunkLen > 1024) {
                            throw new IOException("WAV file has bad fmt chunk");
                        }
                        byte[] buffer3 = new byte[chunkLen];
                        fi.read(buffer3, 0, chunkLen);
                        this.bytesRead += chunkLen;
                        // Reads the little-endian fmt fields: the format code at 0-1, the channel
                        // count at 2-3 and the sample rate at 4-7.
                        int format = ((buffer3[1] & 255) << 8) | (buffer3[0] & 255);
                        this.channels = ((buffer3[3] & 255) << 8) | (buffer3[2] & 255);
                        this.sampleRate = ((buffer3[7] & 255) << 24) | ((buffer3[6] & 255) << 16) | ((buffer3[5] & 255) << 8) | (buffer3[4] & 255);
                        // Only format code 1, uncompressed PCM, is accepted; channels and
                        // sampleRate are already set when this throws.
                        if (format != 1) {
                            throw new IOException("Unsupported WAV file encoding");
                        }
                    } else if (buffer2[0] == 100 && buffer2[1] == 97 && buffer2[2] == 116 && buffer2[3] == 97) {
                        // channels and sampleRate stay 0 until a fmt chunk is seen, so a data
                        // chunk ahead of it is rejected.
                        if (this.channels == 0 || this.sampleRate == 0) {
                            throw new IOException("Bad WAV file: data chunk before fmt chunk");
                        }
                        // One 1/50 second at 2 bytes per sample: 44100 Hz stereo gives 44100*2/50
                        // = 1764 samples, or 3528 bytes.
                        int originalBlockSize = ((this.sampleRate * this.channels) / 50) * 2;
                        this.blockSize = originalBlockSize;
                        // Ceiling division: a 10000-byte data chunk with 3528-byte blocks gives
                        // (10000+3527)/3528 = 3 blocks.
                        this.blockCount = ((chunkLen + originalBlockSize) - 1) / originalBlockSize;
                        this.blockOffsets = new int[this.blockCount];
                        this.blockLengths = new int[this.blockCount];
                        this.blockMaxAmplitudes = new int[this.blockCount];
                        byte[] buffer4 = new byte[this.blockSize];
                        int soFar = numBlocks;
                        int block = numBlocks;
                        while (soFar < chunkLen) {
                            // With chunkLen 10000 and blockSize 3528, soFar goes 0, 3528 and 7056,
                            // is pulled back to 6472 and then reaches 10000, giving exactly the 3
                            // blocks counted above.
                            if (soFar + this.blockSize > chunkLen) {
                                soFar = chunkLen - this.blockSize;
                            }
                            fi.read(buffer4, 0, this.blockSize);
                            int i2 = 1;
                            int numBlocks2 = numBlocks;
                            // Samples the byte at index 1 and then every channels*4 bytes; with
                            // 2-byte little-endian samples this is the high byte of the first
                            // channel in every second frame, and the peak kept lies between 0 and
                            // 128.
                            while (i2 < this.blockSize) {
                                int v = Math.abs((int) buffer4[i2]);
                                if (v > numBlocks2) {
                                    numBlocks2 = v;
                                }
                                i2 += this.channels << 2;
                            }
                            // bytesRead has not yet moved past this block, so it holds the block's
                            // file offset, which saveSegment later skips to.
                            this.blockOffsets[block] = this.bytesRead;
                            this.blockLengths[block] = this.blockSize;
                            this.blockMaxAmplitudes[block] = numBlocks2;
                            block++;
                            this.bytesRead += this.blockSize;
                            soFar += this.blockSize;
                            if (this.listener != null) {
                                // ProgressListener declares no callback, so no progress is reported
                            }
                        }
                        // Scanning continues with any chunk that follows the data chunk.
                        continue;
                    } else {
                        // Skips any chunk other than fmt and data by its declared length.
                        fi.skip((long) chunkLen);
                        this.bytesRead += chunkLen;
                    }
                }
                // Reached once no full chunk header remains; if no data chunk was found, the block
                // arrays stay null and blockCount stays 0.
                return;
                }
            }
            throw new IOException("File too small to parse");
        } catch (Throwable e) {
            throw rethrow(e);
        }
    }

    @Override
    public void saveSegment(File outputFile, int startBlock, int numBlocks) {
        try {
            outputFile.createNewFile();
            FileInputStream in = new FileInputStream(this.file);
            FileOutputStream out = new FileOutputStream(outputFile);
            long totalSize = 0;
            for (int block = 0; block < numBlocks; block++) {
                totalSize += this.blockLengths[startBlock + block];
            }
            // The RIFF size counts everything after its own 8 bytes, meaning the 36 header bytes
            // that follow plus the data: 3 blocks of 3528 give 10584+36 = 10620.
            long fileSize = ((long) totalSize) + 36;
            // Bytes per second at 16 bits per sample: 44100 Hz stereo gives 176400.
            long byteRate = (long) (this.sampleRate * 2 * this.channels);
            byte[] header = new byte[44];
            header[0] = 82;
            header[1] = 73;
            header[2] = 70;
            header[3] = 70;
            header[4] = (byte) ((int) (fileSize & 255));
            header[5] = (byte) ((int) ((fileSize >> 8) & 255));
            header[6] = (byte) ((int) ((fileSize >> 16) & 255));
            header[7] = (byte) ((int) ((fileSize >> 24) & 255));
            header[8] = 87;
            header[9] = 65;
            header[10] = 86;
            header[11] = 69;
            header[12] = 102;
            header[13] = 109;
            header[14] = 116;
            header[15] = 32;
            // Gives the fmt body length of 16, then format code 1 in bytes 20-21 for PCM.
            header[16] = 16;
            header[17] = 0;
            header[18] = 0;
            header[19] = 0;
            header[20] = 1;
            header[21] = 0;
            header[22] = (byte) this.channels;
            header[23] = 0;
            long sRate = (long) this.sampleRate;
            header[24] = (byte) ((int) (sRate & 255));
            header[25] = (byte) ((int) ((sRate >> 8) & 255));
            header[26] = (byte) ((int) ((sRate >> 16) & 255));
            header[27] = (byte) ((int) ((sRate >> 24) & 255));
            header[28] = (byte) ((int) (byteRate & 255));
            header[29] = (byte) ((int) ((byteRate >> 8) & 255));
            header[30] = (byte) ((int) ((byteRate >> 16) & 255));
            header[31] = (byte) ((int) ((byteRate >> 24) & 255));
            // The block align is channels*2 bytes per frame, and bytes 34-35 give 16 bits per
            // sample, matching the 2-byte samples parse assumed.
            header[32] = (byte) (this.channels * 2);
            header[33] = 0;
            header[34] = 16;
            header[35] = 0;
            header[36] = 100;
            header[37] = 97;
            header[38] = 116;
            header[39] = 97;
            header[40] = (byte) ((int) (((long) totalSize) & 255));
            header[41] = (byte) ((int) ((((long) totalSize) >> 8) & 255));
            header[42] = (byte) ((int) ((((long) totalSize) >> 16) & 255));
            header[43] = (byte) ((int) ((((long) totalSize) >> 24) & 255));
            out.write(header, 0, 44);
            // pos tracks how far the input has been read, so each block is reached by skipping
            // forward the gap between pos and its offset.
            int pos = 0;
            byte[] buffer = new byte[this.blockSize];
            for (int block2 = 0; block2 < numBlocks; block2++) {
                int seek = this.blockOffsets[startBlock + block2] - pos;
                int l = this.blockLengths[startBlock + block2];
                // A block whose offset lies behind pos can't be reached on this forward-only
                // stream and is left out; parse gives blocks rising offsets, so an ascending range
                // is copied whole.
                if (seek >= 0) {
                    if (seek > 0) {
                        in.skip((long) seek);
                        pos += seek;
                    }
                    in.read(buffer, 0, l);
                    out.write(buffer, 0, l);
                    pos += l;
                }
            }
            in.close();
            out.close();
        } catch (Throwable e) {
            throw rethrow(e);
        }
    }

    @Override
    public int getSampleRate() {
        return this.sampleRate;
    }

    @Override
    public int getFramesPerChunk() {
        // Gives the frames in one block: 44100 Hz yields 882, and 882 frames times channels times
        // 2 bytes equals blockSize.
        return this.sampleRate / 50;
    }

    // passes checked exceptions on although the overridden methods do not declare them
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
