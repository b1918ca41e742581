/*
 * Decodes ID3v2 frames from a ByteReader whose position sits at a frame header and whose limit is
 * the tag's end. validate only walks the headers to check that each declared size fits, then puts
 * the position back; decodeFrame reads one header, applies its flags, dispatches on the frame id
 * to a per-type decoder and leaves the position at the frame's declared end. Chapter frames call
 * decodeFrame again for their sub-frames. The private helpers find encoding-dependent string
 * terminators and copy byte ranges.
 */
package app.ads.internal;

import android.util.Log;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Locale;

/**
 * Frame-level ID3v2 decoding for Id3TagDecoder: undoing unsynchronization, checking that a tag's
 * frames fit, and decoding one frame into the metadata frame classes (APIC, COMM, W***, CHAP,
 * GEOB; any other frame is kept as its raw bytes).
 */
public final class Id3Frames {
    private static final String TAG = "Id3Decoder";

    private Id3Frames() {
    }

    /**
     * Removes unsynchronization (a 0x00 inserted after each 0xFF) from the next length bytes of
     * data, in place, and returns their new length.
     */
    public static int unsynchronizedSize(ByteReader data, int length) {
        // Works directly on the reader's backing array and does not move the position; callers
        // read the returned length of bytes from the same position.
        byte[] bytes = data.data;
        int startPosition = data.position;
        // The bound is checked again on each pass because length shrinks; e.g. FF 00 E0 with
        // length 3 drops the 00 and returns 2.
        for (int i = startPosition; i + 1 < startPosition + length; i++) {
            if ((bytes[i] & 0xFF) == 0xFF && bytes[i + 1] == 0x00) {
                int relativePosition = i - startPosition;
                // Shifts the rest of the span one byte left over the 0x00; the count is the bytes
                // from i+2 up to the current end of the span.
                System.arraycopy(bytes, i + 2, bytes, i + 1, length - relativePosition - 2);
                length--;
            }
        }
        return length;
    }

    /**
     * Whether the frames from the current position to the limit are well formed: each frame's
     * declared size fits what is left. The position is kept. With unsignedIntFrameSizeHack, v4
     * frame sizes are read as plain integers instead of synchsafe ones.
     */
    public static boolean validate(ByteReader id3Data, int majorVersion, int frameHeaderSize, boolean unsignedIntFrameSizeHack) {
        // Saved so the finally block can rewind, since validation only peeks at the headers.
        int startPosition = id3Data.position;
        try {
            while (id3Data.bytesLeft() >= frameHeaderSize) {
                int id;
                long frameSize;
                int flags;
                // v3 and v4 headers hold a 4-byte id, a 4-byte size and 2 flag bytes; v2 headers
                // hold a 3-byte id and a 3-byte size with no flags.
                if (majorVersion >= 3) {
                    id = id3Data.readInt();
                    // Masked into a long so a size with the top bit set stays positive.
                    frameSize = id3Data.readInt() & 0xFFFFFFFFL;
                    flags = id3Data.readUnsignedShort();
                } else {
                    id = id3Data.readUnsignedInt24();
                    frameSize = id3Data.readUnsignedInt24();
                    flags = 0;
                }
                if (id == 0 && frameSize == 0 && flags == 0) {
                    // Padding: the rest of the tag must be zeros, which is not checked.
                    return true;
                }
                // A synchsafe size keeps the top bit of each byte clear, so a set bit in the low
                // three bytes means the size is not synchsafe and the frames do not validate.
                if (majorVersion == 4 && !unsignedIntFrameSizeHack) {
                    if ((frameSize & 0x808080L) != 0) {
                        return false;
                    }
                    // Joins the four 7-bit groups: e.g. bytes 00 00 02 01 give 1 + (2 << 7) = 257.
                    frameSize = (frameSize & 0xFF) | (((frameSize >> 8) & 0xFF) << 7)
                            | (((frameSize >> 16) & 0xFF) << 14) | (((frameSize >> 24) & 0xFF) << 21);
                }
                boolean hasGroupIdentifier = false;
                boolean hasDataLength = false;
                // The group-id and data-length flag bits sit at different positions in v3 and v4;
                // v2 has no flags.
                if (majorVersion == 4) {
                    hasGroupIdentifier = (flags & 0x0040) != 0;
                    hasDataLength = (flags & 0x0001) != 0;
                } else if (majorVersion == 3) {
                    hasGroupIdentifier = (flags & 0x0020) != 0;
                    hasDataLength = (flags & 0x0080) != 0;
                }
                // Those fields take bytes inside the frame (1 for the group id, 4 for the data
                // length), so a smaller declared size cannot hold them.
                int minimumFrameSize = 0;
                if (hasGroupIdentifier) {
                    minimumFrameSize++;
                }
                if (hasDataLength) {
                    minimumFrameSize += 4;
                }
                if (frameSize < minimumFrameSize || id3Data.bytesLeft() < frameSize) {
                    return false;
                }
                id3Data.skipBytes((int) frameSize);
            }
            return true;
        } finally {
            // Runs on every exit, including an exception thrown by the reads.
            id3Data.setPosition(startPosition);
        }
    }

    /**
     * Decodes the frame at the current position and moves past it. Returns null for a frame that
     * is skipped: one that must not be decoded (noFrames is given), a compressed or encrypted one,
     * or one whose content is malformed.
     */
    public static NamedValue decodeFrame(int majorVersion, ByteReader id3Data, boolean unsynchronized, int frameHeaderSize, SignalMarker noFrames) {
        // v2 ids have three characters; the fourth stays 0 so the id checks below can test it the
        // same way.
        int frameId0 = id3Data.readUnsignedByte();
        int frameId1 = id3Data.readUnsignedByte();
        int frameId2 = id3Data.readUnsignedByte();
        int frameId3 = majorVersion >= 3 ? id3Data.readUnsignedByte() : 0;
        int frameSize;
        // A v4 size is decoded as synchsafe unless the unsynchronized argument is set, in which
        // case the raw 32-bit value is kept.
        if (majorVersion == 4) {
            frameSize = id3Data.readUnsignedIntToInt();
            if (!unsynchronized) {
                frameSize = (frameSize & 0xFF) | (((frameSize >> 8) & 0xFF) << 7)
                        | (((frameSize >> 16) & 0xFF) << 14) | (((frameSize >> 24) & 0xFF) << 21);
            }
        } else if (majorVersion == 3) {
            frameSize = id3Data.readUnsignedIntToInt();
        } else {
            frameSize = id3Data.readUnsignedInt24();
        }
        int flags = majorVersion >= 3 ? id3Data.readUnsignedShort() : 0;
        // An all-zero header starts the padding that fills the rest of the tag.
        if (frameId0 == 0 && frameId1 == 0 && frameId2 == 0 && frameId3 == 0 && frameSize == 0 && flags == 0) {
            // Padding: nothing more to read.
            id3Data.setPosition(id3Data.limit);
            return null;
        }
        // Computed from the declared size before any flag fields are skipped, so every path below
        // ends at the same next header.
        int nextFramePosition = id3Data.position + frameSize;
        // A frame running past the limit ends decoding of the rest of the tag instead of reading
        // beyond it.
        if (nextFramePosition > id3Data.limit) {
            Log.w(TAG, "Frame size exceeds remaining tag data");
            id3Data.setPosition(id3Data.limit);
            return null;
        }
        // Any non-null marker skips the frame whole; chapter sub-frames pass null.
        if (noFrames != null) {
            id3Data.setPosition(nextFramePosition);
            return null;
        }
        boolean isCompressed = false;
        boolean isEncrypted = false;
        boolean isUnsynchronized = false;
        boolean hasDataLength = false;
        boolean hasGroupIdentifier = false;
        if (majorVersion == 3) {
            isCompressed = (flags & 0x0080) != 0;
            isEncrypted = (flags & 0x0040) != 0;
            hasGroupIdentifier = (flags & 0x0020) != 0;
            // In v3 the compression flag alone brings the 4-byte data-length field.
            hasDataLength = isCompressed;
        } else if (majorVersion == 4) {
            hasGroupIdentifier = (flags & 0x0040) != 0;
            isCompressed = (flags & 0x0008) != 0;
            isEncrypted = (flags & 0x0004) != 0;
            isUnsynchronized = (flags & 0x0002) != 0;
            hasDataLength = (flags & 0x0001) != 0;
        }
        if (isCompressed || isEncrypted) {
            Log.w(TAG, "Skipping unsupported compressed or encrypted frame");
            id3Data.setPosition(nextFramePosition);
            return null;
        }
        // The group id byte and the 4-byte data length come before the content and are not part of
        // it, so they are skipped and taken off frameSize.
        if (hasGroupIdentifier) {
            frameSize--;
            id3Data.skipBytes(1);
        }
        if (hasDataLength) {
            frameSize -= 4;
            id3Data.skipBytes(4);
        }
        // Frame-level unsynchronization is undone in place before any decoder reads the content;
        // frameSize becomes the shorter length.
        if (isUnsynchronized) {
            frameSize = unsynchronizedSize(id3Data, frameSize);
        }
        // Each decoder reads frameSize bytes from the current position; a RuntimeException from
        // malformed content, such as an index past a short array, drops only this frame.
        try {
            String id = frameId(majorVersion, frameId0, frameId1, frameId2, frameId3);
            // v2 uses the three-letter id PIC, whose image format field is a fixed three bytes.
            if (frameId0 == 'A' && frameId1 == 'P' && frameId2 == 'I' && frameId3 == 'C'
                    || majorVersion == 2 && frameId0 == 'P' && frameId1 == 'I' && frameId2 == 'C') {
                return decodeApic(id3Data, frameSize, majorVersion);
            }
            if (frameId0 == 'C' && frameId1 == 'O' && frameId2 == 'M' && (frameId3 == 'M' || majorVersion == 2)) {
                return decodeComment(id3Data, frameSize);
            }
            // Any id starting with W is a URL frame; only WXXX, or WXX in v2, carries an encoding
            // and a description.
            if (frameId0 == 'W') {
                return decodeUrl(id3Data, frameSize, id, frameId1 == 'X' && frameId2 == 'X' && (majorVersion == 2 || frameId3 == 'X'));
            }
            if (frameId0 == 'C' && frameId1 == 'H' && frameId2 == 'A' && frameId3 == 'P') {
                return decodeChapter(id3Data, frameSize, majorVersion, unsynchronized, frameHeaderSize);
            }
            if (frameId0 == 'G' && frameId1 == 'E' && frameId2 == 'O' && (frameId3 == 'B' || majorVersion == 2)) {
                return decodeGeob(id3Data, frameSize);
            }
            // Frames with no decoder keep their content bytes under their id.
            byte[] data = new byte[frameSize];
            System.arraycopy(id3Data.data, id3Data.position, data, 0, frameSize);
            return new ByteArrayParcelable(id, data);
        } catch (RuntimeException e) {
            Log.w(TAG, "Failed to decode frame", e);
            return null;
        } finally {
            // Whatever a decoder consumed, the reader ends at the frame's declared end, after a
            // null return or an exception too.
            id3Data.setPosition(nextFramePosition);
        }
    }

    /**
     * %c turns each byte value into one character, e.g. 84, 73, 84, 50 into TIT2.
     */
    private static String frameId(int majorVersion, int b0, int b1, int b2, int b3) {
        return majorVersion == 2
                ? String.format(Locale.US, "%c%c%c", b0, b1, b2)
                : String.format(Locale.US, "%c%c%c%c", b0, b1, b2, b3);
    }

    /**
     * Reads the encoding byte, copies the rest of the frame, then splits it into image format,
     * picture type byte, description and image bytes.
     */
    private static ApicFrame decodeApic(ByteReader id3Data, int frameSize, int majorVersion) {
        int encoding = id3Data.readUnsignedByte();
        Charset charset = charsetFor(encoding);
        byte[] data = read(id3Data, frameSize - 1);
        String mimeType;
        int mimeTypeEndIndex;
        if (majorVersion == 2) {
            // v2 stores a fixed 3-byte format such as JPG at indices 0 to 2, so the picture type
            // is at index 3.
            mimeTypeEndIndex = 2;
            mimeType = "image/" + new String(data, 0, 3, StandardCharsets.ISO_8859_1).toLowerCase(Locale.US);
            if ("image/jpg".equals(mimeType)) {
                mimeType = "image/jpeg";
            }
        } else {
            // v3 and v4 store a zero-terminated MIME type; e.g. image/png followed by 0 ends at 9,
            // putting the picture type at 10 and the description at 11.
            mimeTypeEndIndex = indexOfZero(data, 0);
            mimeType = new String(data, 0, mimeTypeEndIndex, StandardCharsets.ISO_8859_1).toLowerCase(Locale.US);
            if (mimeType.indexOf('/') == -1) {
                mimeType = "image/" + mimeType;
            }
        }
        int pictureType = data[mimeTypeEndIndex + 1] & 0xFF;
        int descriptionStartIndex = mimeTypeEndIndex + 2;
        // The terminator search depends on the encoding, since UTF-16 text contains zero bytes.
        int descriptionEndIndex = indexOfTerminator(data, descriptionStartIndex, encoding);
        String description = new String(data, descriptionStartIndex, descriptionEndIndex - descriptionStartIndex, charset);
        // Skips one or two terminator bytes; if none was found this lies past the end and the
        // picture data comes out empty.
        int pictureDataStartIndex = descriptionEndIndex + terminatorLength(encoding);
        byte[] pictureData = copyOfRange(data, pictureDataStartIndex, data.length);
        return new ApicFrame(mimeType, description, pictureType, pictureData);
    }

    private static CommentFrame decodeComment(ByteReader id3Data, int frameSize) {
        // The frame needs at least the encoding byte and the 3-byte language code.
        if (frameSize < 4) {
            return null;
        }
        int encoding = id3Data.readUnsignedByte();
        Charset charset = charsetFor(encoding);
        byte[] languageBytes = read(id3Data, 3);
        String language = new String(languageBytes, 0, 3, StandardCharsets.ISO_8859_1);
        // The rest is a description then the comment text, each ended by the encoding's
        // terminator.
        byte[] data = read(id3Data, frameSize - 4);
        int descriptionEndIndex = indexOfTerminator(data, 0, encoding);
        String description = new String(data, 0, descriptionEndIndex, charset);
        int textStartIndex = descriptionEndIndex + terminatorLength(encoding);
        // Without a terminator the search returns the array length, so the text runs to the
        // frame's end.
        int textEndIndex = indexOfTerminator(data, textStartIndex, encoding);
        String text = decodeString(data, textStartIndex, textEndIndex, charset);
        return new CommentFrame(language, description, text);
    }

    private static UrlFrame decodeUrl(ByteReader id3Data, int frameSize, String id, boolean userDefined) {
        if (!userDefined) {
            // Plain URL frames have no encoding byte: the content is ISO-8859-1 up to the first
            // zero or the end.
            byte[] data = read(id3Data, frameSize);
            int urlEndIndex = indexOfZero(data, 0);
            return new UrlFrame(id, null, new String(data, 0, urlEndIndex, StandardCharsets.ISO_8859_1));
        }
        // A user-defined frame needs at least its encoding byte.
        if (frameSize < 1) {
            return null;
        }
        int encoding = id3Data.readUnsignedByte();
        Charset charset = charsetFor(encoding);
        byte[] data = read(id3Data, frameSize - 1);
        int descriptionEndIndex = indexOfTerminator(data, 0, encoding);
        String description = new String(data, 0, descriptionEndIndex, charset);
        int urlStartIndex = descriptionEndIndex + terminatorLength(encoding);
        int urlEndIndex = indexOfZero(data, urlStartIndex);
        // The URL is read as ISO-8859-1 whatever the description's encoding.
        String url = decodeString(data, urlStartIndex, urlEndIndex, StandardCharsets.ISO_8859_1);
        return new UrlFrame("WXXX", description, url);
    }

    private static ChapterFrame decodeChapter(ByteReader id3Data, int frameSize, int majorVersion, boolean unsynchronized, int frameHeaderSize) {
        // Offsets here are in the reader's backing array rather than a copy, so the id's zero
        // terminator is searched from the frame start in the whole array.
        int framePosition = id3Data.position;
        int chapterIdEndIndex = indexOfZero(id3Data.data, framePosition);
        String chapterId = new String(id3Data.data, framePosition, chapterIdEndIndex - framePosition, StandardCharsets.ISO_8859_1);
        id3Data.setPosition(chapterIdEndIndex + 1);
        // Four 32-bit fields follow the id: start and end time, then start and end byte offsets.
        int startTime = id3Data.readInt();
        int endTime = id3Data.readInt();
        long startOffset = id3Data.readInt() & 0xFFFFFFFFL;
        // All bits set means the offset is not given, stored as -1.
        if (startOffset == 0xFFFFFFFFL) {
            startOffset = -1;
        }
        long endOffset = id3Data.readInt() & 0xFFFFFFFFL;
        if (endOffset == 0xFFFFFFFFL) {
            endOffset = -1;
        }
        ArrayList<NamedValue> subFrames = new ArrayList<>();
        // The bytes after the fixed fields are whole frames, decoded one by one with the same
        // header rules; null results are left out.
        int limit = framePosition + frameSize;
        while (id3Data.position < limit) {
            NamedValue frame = decodeFrame(majorVersion, id3Data, unsynchronized, frameHeaderSize, null);
            if (frame != null) {
                subFrames.add(frame);
            }
        }
        return new ChapterFrame(chapterId, startTime, endTime, startOffset, endOffset, subFrames.toArray(new NamedValue[0]));
    }

    private static MediaAttachment decodeGeob(ByteReader id3Data, int frameSize) {
        int encoding = id3Data.readUnsignedByte();
        Charset charset = charsetFor(encoding);
        byte[] data = read(id3Data, frameSize - 1);
        // The MIME type is ISO-8859-1 with a single zero terminator whatever the encoding;
        // filename, description and object data follow it.
        int mimeTypeEndIndex = indexOfZero(data, 0);
        String mimeType = new String(data, 0, mimeTypeEndIndex, StandardCharsets.ISO_8859_1);
        int filenameStartIndex = mimeTypeEndIndex + 1;
        int filenameEndIndex = indexOfTerminator(data, filenameStartIndex, encoding);
        String filename = decodeString(data, filenameStartIndex, filenameEndIndex, charset);
        int descriptionStartIndex = filenameEndIndex + terminatorLength(encoding);
        int descriptionEndIndex = indexOfTerminator(data, descriptionStartIndex, encoding);
        String description = decodeString(data, descriptionStartIndex, descriptionEndIndex, charset);
        int objectDataStartIndex = descriptionEndIndex + terminatorLength(encoding);
        byte[] objectData = copyOfRange(data, objectDataStartIndex, data.length);
        return new MediaAttachment(mimeType, filename, description, objectData);
    }

    /**
     * Copies length bytes and moves past them; a length past the array end or below zero throws a
     * RuntimeException, which decodeFrame catches.
     */
    private static byte[] read(ByteReader id3Data, int length) {
        byte[] data = new byte[length];
        System.arraycopy(id3Data.data, id3Data.position, data, 0, length);
        id3Data.skipBytes(length);
        return data;
    }

    /** ID3 text encodings: 0 ISO-8859-1, 1 UTF-16 with BOM, 2 UTF-16BE, 3 UTF-8. */
    private static Charset charsetFor(int encoding) {
        switch (encoding) {
            case 1:
                return StandardCharsets.UTF_16;
            case 2:
                return StandardCharsets.UTF_16BE;
            case 3:
                return StandardCharsets.UTF_8;
            // Any other code, including 0, reads as ISO-8859-1.
            default:
                return StandardCharsets.ISO_8859_1;
        }
    }

    private static int terminatorLength(int encoding) {
        // The UTF-16 encodings end strings with two zero bytes, the others with one.
        return encoding == 1 || encoding == 2 ? 2 : 1;
    }

    /** Index of the string terminator from fromIndex (a zero byte, or an aligned zero pair in UTF-16), or the length. */
    private static int indexOfTerminator(byte[] data, int fromIndex, int encoding) {
        int terminationPos = indexOfZero(data, fromIndex);
        if (encoding == 0 || encoding == 3) {
            return terminationPos;
        }
        // A zero only ends the string if it starts a 2-byte unit counted from fromIndex and the
        // next byte is zero too; e.g. from 0, bytes 41 00 00 00 skip the zero at 1 and return 2.
        while (terminationPos < data.length - 1) {
            if ((terminationPos - fromIndex) % 2 == 0 && data[terminationPos + 1] == 0) {
                return terminationPos;
            }
            terminationPos = indexOfZero(data, terminationPos + 1);
        }
        // No aligned pair was found, so the string runs to the end.
        return data.length;
    }

    private static int indexOfZero(byte[] data, int fromIndex) {
        for (int i = fromIndex; i < data.length; i++) {
            if (data[i] == 0) {
                return i;
            }
        }
        // Not found gives the length, so callers take the rest of the array.
        return data.length;
    }

    private static String decodeString(byte[] data, int from, int to, Charset charset) {
        // An empty or out-of-range span, e.g. when text after a terminator is missing, gives the
        // empty string instead of throwing.
        if (to <= from || to > data.length) {
            return "";
        }
        return new String(data, from, to - from, charset);
    }

    private static byte[] copyOfRange(byte[] data, int from, int to) {
        if (to <= from) {
            // Shared empty array for frames with no bytes after their strings.
            return EmptyBytes.EMPTY;
        }
        return Arrays.copyOfRange(data, from, to);
    }
}
