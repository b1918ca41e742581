/*
 * Builds the closed-caption track formats of one elementary stream by walking its descriptor bytes
 * as tag, length and body records. Without a caption service descriptor the result is one CEA-608
 * format. Each such descriptor replaces the list with one format per service it lists, CEA-708 or
 * CEA-608 by a type bit.
 */
package app.ads.internal;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Tells the program map reader which closed-caption tracks a video stream carries
 * (ExoPlayer's DefaultTsPayloadReaderFactory.getClosedCaptionFormats): the ones its caption
 * service descriptor lists, else one CEA-608 track.
 */
public final class PayloadReaderFactory {
    private static final int DESCRIPTOR_TAG_CAPTION_SERVICE = 0x86;

    public final int flags;

    public PayloadReaderFactory(int flags) {
        this.flags = flags;
    }

    /** The closed-caption formats of the stream, read from its descriptors. */
    public List<MediaFormat> parseDescriptors(EsInfo esInfo) {
        MediaFormatBuilder cea608 = new MediaFormatBuilder();
        cea608.mimeType = "application/cea-608";
        // This is the default when no caption service descriptor appears. The singleton list is
        // immutable, so it is replaced rather than added to.
        List<MediaFormat> closedCaptionFormats = Collections.singletonList(new MediaFormat(cea608));
        ByteReader descriptors = new ByteReader(esInfo.descriptorBytes);
        while (descriptors.bytesLeft() > 0) {
            int descriptorTag = descriptors.readUnsignedByte();
            int descriptorLength = descriptors.readUnsignedByte();
            // This is computed before the body is read, so setPosition below skips any unread or
            // unknown body. For example, tag and length at 0 and 1 with length 6 give a next
            // position of 8.
            int nextDescriptorPosition = descriptors.position + descriptorLength;
            if (descriptorTag == DESCRIPTOR_TAG_CAPTION_SERVICE) {
                // A later caption service descriptor starts a fresh list, so only the last one
                // found counts.
                closedCaptionFormats = new ArrayList<>();
                // The low five bits give the service count, 0 to 31. Each service then takes six
                // bytes: three for the language, the caption type, the flags and one reserved
                // byte.
                int numberOfServices = descriptors.readUnsignedByte() & 0x1F;
                for (int i = 0; i < numberOfServices; i++) {
                    String language = descriptors.readString(3, Hashes.CHARSET);
                    int captionTypeByte = descriptors.readUnsignedByte();
                    // The top bit of the caption type byte picks CEA-708 over CEA-608.
                    boolean isDigital = (captionTypeByte & 0x80) != 0;
                    int serviceFlags = descriptors.readUnsignedByte();
                    descriptors.skipBytes(1); // reserved
                    MediaFormatBuilder builder = new MediaFormatBuilder();
                    builder.mimeType = isDigital ? "application/cea-708" : "application/cea-608";
                    builder.language = language;
                    if (isDigital) {
                        // CEA-708 initialization data: whether the picture is wide (16:9).
                        boolean isWideAspectRatio = (serviceFlags & 0x40) != 0;
                        builder.frames = Collections.singletonList(new byte[] {(byte) (isWideAspectRatio ? 1 : 0)});
                    }
                    closedCaptionFormats.add(new MediaFormat(builder));
                }
            }
            descriptors.setPosition(nextDescriptorPosition);
        }
        return closedCaptionFormats;
    }
}
