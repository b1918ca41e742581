/*
 * Reads consecutive tags from the start of an input and decodes frames into a ResponseInfoList.
 * Tags are fully read and decoded until one yields metadata, and later tags are only skipped. The
 * search stops at end of input or at a header whose first int differs from the expected marker.
 * decode then calls resetPeek and skips the total size of all tags it saw. decodeHeader parses the
 * header and any extended header into version, unsynchronized flag and frame size.
 */
package app.ads.internal;

import android.util.Log;

import java.io.EOFException;
import java.io.IOException;
import java.util.ArrayList;

import app.text.StringUtils;

public final class Id3TagDecoder {
    /**
     * Reused for each 10-byte tag header.
     */
    public final ByteReader buffer = new ByteReader(10);

    public final ResponseInfoList decode(InputSource extractorInput, SignalMarker id3Header) throws IOException {
        // Running total of header plus frame bytes for every tag found, used for the final skip.
        int searchPosition = 0;
        ResponseInfoList metadata = null;
        while (true) {
            // Minimum frame header size, reset to 10 for each tag and lowered to 6 for major
            // version 2; frames are parsed only while at least this many bytes are left.
            int searchLimit = 10;
            try {
                // The call below may throw this without declaring it.
                if (false) {
                    throw (EOFException) null;
                }
                ((ExtractorInput) extractorInput).readFully(this.buffer.data, 0, 10, false);
            } catch (EOFException e) {
                // Running out of input while reading a header ends the search normally.
                break;
            }
            this.buffer.setPosition(0);
            if (this.buffer.readInt() != 4801587) {
                break;
            }
            this.buffer.skipBytes(3);
            int framesSize = this.buffer.readSynchSafeInt();
            // The size is synchsafe, and 10 header bytes are added. Example: frames of 1000 bytes
            // give a tagSize of 1010.
            int tagSize = framesSize + 10;
            // A null result from an earlier tag, after a bad header or failed validation, means
            // the next tag is also decoded.
            if (metadata == null) {
                byte[] id3Data = new byte[tagSize];
                // The header bytes already read are copied in first, so decodeHeader sees a whole
                // tag.
                System.arraycopy(this.buffer.data, 0, id3Data, 0, 10);
                ((ExtractorInput) extractorInput).readFully(id3Data, 10, framesSize, false);
                ArrayList frames = new ArrayList();
                ByteReader id3Buffer = new ByteReader(id3Data, tagSize);
                TagHeader id3Header2 = decodeHeader(id3Buffer);
                if (id3Header2 == null) {
                    metadata = null;
                } else {
                    int startPosition = id3Buffer.position;
                    if (id3Header2.majorVersion == 2) {
                        searchLimit = 6;
                    }
                    int framesSize2 = id3Header2.size;
                    if (id3Header2.unsynchronized) {
                        framesSize2 = Id3Frames.unsynchronizedSize(id3Buffer, framesSize2);
                    }
                    // The limit keeps frame parsing inside this tag's frame area.
                    id3Buffer.setLimit(startPosition + framesSize2);
                    // Frames count as unsynchronized unless the plain check passes.
                    boolean unsynchronized = true;
                    boolean validated = true;
                    // Only version 4 gets a second attempt. If both attempts fail, this tag gives
                    // no metadata.
                    if (!Id3Frames.validate(id3Buffer, id3Header2.majorVersion, searchLimit, false)) {
                        if (id3Header2.majorVersion != 4 || !Id3Frames.validate(id3Buffer, 4, searchLimit, true)) {
                            StringUtils.logBuilt(56, "Failed to validate ID3 tag with majorVersion=", id3Header2.majorVersion, "Id3Decoder");
                            validated = false;
                        }
                    } else {
                        unsynchronized = false;
                    }
                    if (validated) {
                        // Frames that decode to null are dropped, but their bytes are still
                        // consumed.
                        while (id3Buffer.bytesLeft() >= searchLimit) {
                            NamedValue frame = Id3Frames.decodeFrame(id3Header2.majorVersion, id3Buffer, unsynchronized, searchLimit, id3Header);
                            if (frame != null) {
                                frames.add(frame);
                            }
                        }
                        metadata = new ResponseInfoList(frames);
                    } else {
                        metadata = null;
                    }
                }
            } else {
                ((ExtractorInput) extractorInput).skipFully(framesSize, false);
            }
            searchPosition += tagSize;
        }
        // Leaves the input just after the last tag found, or where it started if none was found.
        extractorInput.resetPeek();
        ((ExtractorInput) extractorInput).skipFully(searchPosition, false);
        return metadata;
    }

    private static TagHeader decodeHeader(ByteReader data) {
        // Fewer than 10 bytes cannot hold a header.
        if (data.bytesLeft() < 10) {
            Log.w("Id3Decoder", "Data too short to be an ID3 tag");
            return null;
        }
        int id = data.readInt();
        if (id != 4801587) {
            String valueOf = String.valueOf(String.format("", Integer.valueOf(id)));
            Log.w("Id3Decoder", valueOf.length() != 0 ? "Unexpected first three bytes of ID3 tag header: 0x".concat(valueOf) : new String("Unexpected first three bytes of ID3 tag header: 0x"));
            return null;
        }
        int majorVersion = data.readUnsignedByte();
        data.skipBytes(1);
        int flags = data.readUnsignedByte();
        int size = data.readSynchSafeInt();
        if (majorVersion == 2) {
            if ((flags & 64) != 0) {
                Log.w("Id3Decoder", "Skipped ID3 tag with majorVersion=2 and undefined compression scheme");
                return null;
            }
        } else if (majorVersion == 3) {
            if ((flags & 64) != 0) {
                // The version 3 extended size excludes its own 4-byte length, so 4 more bytes come
                // off the frame size.
                int extendedHeaderSize = data.readUnsignedIntToInt();
                data.skipBytes(extendedHeaderSize);
                size -= extendedHeaderSize + 4;
            }
        } else if (majorVersion == 4) {
            if ((flags & 64) != 0) {
                // The version 4 extended size includes the 4 length bytes just read, so only the
                // rest is skipped.
                int extendedHeaderSize2 = data.readSynchSafeInt();
                data.skipBytes(extendedHeaderSize2 - 4);
                size -= extendedHeaderSize2;
            }
            if ((flags & 16) != 0) {
                // With flag bit 16 set, a trailing 10 bytes are excluded from the frame size.
                size -= 10;
            }
        } else {
            StringUtils.logBuilt(57, "Skipped ID3 tag with unsupported majorVersion=", majorVersion, "Id3Decoder");
            return null;
        }
        // The unsynchronized flag is kept only below version 4; for version 4, decode decides
        // through its validation retry.
        return new TagHeader(majorVersion, majorVersion < 4 && (flags & 128) != 0, size);
    }
}
