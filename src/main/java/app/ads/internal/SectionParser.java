/*
 * Parses a program map section (table id 2) from a transport stream and installs payload readers
 * for its elementary streams into the owning TsExtractor. parseSections reads the header and PCR
 * pid, then walks each stream entry and its descriptors to derive a format. It picks a reader by
 * stream type and collects the results in streams and streamTypes, keyed by pid. A second pass
 * marks pids as seen, initializes each reader with the first timestamp adjuster and the shared
 * output, and registers it. Finally it removes pmtPid's entry and calls endTracks.
 */
package app.ads.internal;

import android.util.SparseArray;
import android.util.SparseIntArray;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Objects;

public final class SectionParser implements SectionReader {
    /**
     * Scratch bit reader over 5 bytes. readBytesInto refills it for the 2-byte pid fields and for
     * each 5-byte entry header before bit fields are read.
     */
    public final BitArray sectionBuffer;
    /**
     * Per-section results keyed by elementary pid, cleared at the start of each accepted section.
     * A null value means no reader matched that stream type.
     */
    public final SparseArray<PayloadReader> streams;
    public final SparseIntArray streamTypes;
    /**
     * Pid this section arrives on. Whatever the session maps to it is removed after the new
     * readers are registered.
     */
    public final int pmtPid;
    public final TsExtractor session;

    @Override
    public final void initialize(TimestampAdjuster timestamp, ExtractorOutput output, TrackIdGenerator sectionInfo) {
    }

    @Override
    public final void parseSections(ByteReader data) {
        // Only table id 2 is handled; any other section returns without touching state.
        if (data.readUnsignedByte() == 2) {
            // The first adjuster is shared by every reader set up below, so the session's list
            // must not be empty.
            TimestampAdjuster adjuster = (TimestampAdjuster) this.session.timestampAdjusters.get(0);
            int sectionHeader = data.readUnsignedByte();
            // Sections without the top (syntax indicator) bit are ignored entirely.
            boolean isSyntax = (sectionHeader & 128) != 0;
            if (isSyntax) {
                // The 12-bit length comes from the low 4 bits plus the next byte: a header of 0xB1
                // then 0x02 gives (1 << 8) | 2 = 258.
                int sectionLength = ((sectionHeader & 15) << 8) | data.readUnsignedByte();
                // The section ends with a 4-byte CRC that is not part of the stream entries.
                int sectionEnd = data.position + sectionLength - 4;
                int programNumber = data.readUnsignedShort();
                data.skipBytes(3);
                data.readBytesInto(this.sectionBuffer, 2);
                // Skips 3 reserved bits, then stores the 13-bit PCR pid on the session.
                this.sectionBuffer.skipBits(3);
                this.session.pcrPid = this.sectionBuffer.readBits(13);
                data.readBytesInto(this.sectionBuffer, 2);
                // Skips 4 reserved bits, then the 12-bit program info length; those program
                // descriptors are skipped unread.
                this.sectionBuffer.skipBits(4);
                data.skipBytes(this.sectionBuffer.readBits(12));
                // Cleared so the second pass sees only this section's streams.
                this.streams.clear();
                this.streamTypes.clear();
                // Entry bytes left before the CRC; each pass of the loop subtracts one entry's
                // full size.
                int remainingEntriesLength = sectionEnd - data.position;
                while (remainingEntriesLength > 0) {
                    // Entry header layout: 8-bit stream type, 3 reserved bits, 13-bit pid, 4
                    // reserved bits, then a 12-bit descriptor length, here named channelId.
                    data.readBytesInto(this.sectionBuffer, 5);
                    int streamType = this.sectionBuffer.readBits(8);
                    this.sectionBuffer.skipBits(3);
                    int elementaryPid = this.sectionBuffer.readBits(13);
                    this.sectionBuffer.skipBits(4);
                    int channelId = this.sectionBuffer.readBits(12);
                    int position = data.position;
                    int streamInfo = position + channelId;
                    int registeredFormat = -1;
                    String language = null;
                    ArrayList<SubtitleDescriptor> descriptors = null;
                    // Each descriptor is a tag byte, a length byte and a body. A descriptor whose
                    // length runs past streamInfo stops the scan.
                    while (data.position < streamInfo) {
                        int index = data.readUnsignedByte();
                        int bytesRead = data.readUnsignedByte();
                        int nextPosition = data.position + bytesRead;
                        if (nextPosition > streamInfo) {
                            break;
                        }
                        // Tag 5 carries a 4-byte identifier. Only the four listed values set a
                        // format; any other value leaves registeredFormat as it was.
                        if (index == 5) {
                            long formatId = data.readUnsignedInt();
                            if (formatId == 1094921523) {
                                registeredFormat = 129;
                            } else if (formatId == 1161904947) {
                                registeredFormat = 135;
                            } else if (formatId == 1094921524) {
                                registeredFormat = 172;
                            } else if (formatId == 1212503619) {
                                registeredFormat = 36;
                            }
                        } else if (index == 106) {
                            registeredFormat = 129;
                        } else if (index == 122) {
                            registeredFormat = 135;
                        } else if (index == 127) {
                            // Tag 127 sets format 172 only when its first body byte is 21.
                            if (data.readUnsignedByte() == 21) {
                                registeredFormat = 172;
                            }
                        } else if (index == 123) {
                            registeredFormat = 138;
                        } else if (index == 10) {
                            language = data.readString(3, Hashes.CHARSET).trim();
                        } else if (index == 89) {
                            // Tag 89 holds repeated 8-byte groups: a 3-byte language, a 1-byte
                            // type and 4 raw bytes. Each group becomes a SubtitleDescriptor.
                            descriptors = new ArrayList<>();
                            while (data.position < nextPosition) {
                                String languageCode = data.readString(3, Hashes.CHARSET).trim();
                                int subtitleType = data.readUnsignedByte();
                                byte[] bytes = new byte[4];
                                System.arraycopy(data.data, data.position, bytes, 0, 4);
                                data.position += 4;
                                descriptors.add(new SubtitleDescriptor(languageCode, bytes));
                            }
                            registeredFormat = 89;
                        } else if (index == 111) {
                            registeredFormat = 257;
                        }
                        // Moves to the next descriptor no matter how much the branch read, so
                        // unknown tags are skipped whole.
                        data.skipBytes(nextPosition - data.position);
                    }
                    // Realigns to the end of the entry, even after a descriptor scan that stopped
                    // early.
                    data.setPosition(streamInfo);
                    byte[] info = Arrays.copyOfRange(data.data, position, streamInfo);
                    EsInfo entry = new EsInfo(registeredFormat, language, descriptors, info);
                    // Types 6 and 5 take the format found in the descriptors. If none was found
                    // the type becomes -1, which matches no branch below and so gets a null
                    // reader.
                    if (streamType == 6 || streamType == 5) {
                        streamType = registeredFormat;
                    }
                    // Entry size is the 5-byte header plus the descriptors: a descriptor length of
                    // 6 consumes 11 bytes.
                    int entryLength = channelId + 5;
                    remainingEntriesLength -= entryLength;
                    // Pids the session has already seen are skipped, so a repeated section does
                    // not replace their readers.
                    if (!this.session.pidsSeen.get(elementaryPid)) {
                        PayloadReaderFactory descriptorFactory = this.session.payloadReaderFactory;
                        Objects.requireNonNull(descriptorFactory);
                        PayloadReader reader;
                        // The stream type picks the reader. Most readers are wrapped in a
                        // PesReader, and some take descriptors parsed by the session's factory.
                        if (streamType == 2) {
                            OutputTarget descriptorList = new OutputTarget(descriptorFactory.parseDescriptors(entry));
                            Mpeg2Reader mpeg2VideoReader = new Mpeg2Reader(descriptorList);
                            reader = new PesReader(mpeg2VideoReader);
                        } else if (streamType == 3 || streamType == 4) {
                            AdtsReader adtsReader = new AdtsReader(entry.info);
                            reader = new PesReader(adtsReader);
                        } else if (streamType == 15) {
                            AacReader aacReader = new AacReader(false, entry.info);
                            reader = new PesReader(aacReader);
                        } else if (streamType == 16) {
                            OutputTarget descriptorList = new OutputTarget(descriptorFactory.parseDescriptors(entry));
                            H263Reader mpeg4VideoReader = new H263Reader(descriptorList);
                            reader = new PesReader(mpeg4VideoReader);
                        } else if (streamType == 17) {
                            Mpeg4AudioReader mpeg4AudioReader = new Mpeg4AudioReader(entry.info);
                            reader = new PesReader(mpeg4AudioReader);
                        } else if (streamType == 21) {
                            MetadataReader metadataReader = new MetadataReader();
                            reader = new PesReader(metadataReader);
                        } else if (streamType == 27) {
                            SampleSink descriptorSet = new SampleSink(descriptorFactory.parseDescriptors(entry));
                            H264Reader h264Reader = new H264Reader(descriptorSet);
                            reader = new PesReader(h264Reader);
                        } else if (streamType == 36) {
                            SampleSink descriptorSet = new SampleSink(descriptorFactory.parseDescriptors(entry));
                            H265Reader hevcReader = new H265Reader(descriptorSet);
                            reader = new PesReader(hevcReader);
                        } else if (streamType == 89) {
                            DvbSubtitleReader subtitleReader = new DvbSubtitleReader(entry.descriptors);
                            reader = new PesReader(subtitleReader);
                        } else if (streamType == 129 || streamType == 135) {
                            Ac3Reader ac3Reader = new Ac3Reader(entry.info);
                            reader = new PesReader(ac3Reader);
                        } else if (streamType == 138) {
                            DtsReader dtsReader = new DtsReader(entry.info);
                            reader = new PesReader(dtsReader);
                        } else if (streamType == 172) {
                            Ac4Reader ac4Reader = new Ac4Reader(entry.info);
                            reader = new PesReader(ac4Reader);
                        } else if (streamType == 257) {
                            // Types 257 and 134 get a CrcFrameReader with a fixed MIME type
                            // instead of a PesReader.
                            SimpleFormat simpleFormat = new SimpleFormat("application/vnd.dvb.ait");
                            reader = new CrcFrameReader(simpleFormat);
                        } else if (streamType == 134) {
                            SimpleFormat simpleFormat = new SimpleFormat("application/x-scte35");
                            reader = new CrcFrameReader(simpleFormat);
                        } else {
                            // Unlisted types are still recorded below with a null reader, so the
                            // pid is marked seen but no reader is registered for it.
                            reader = null;
                        }
                        // Key and value are both the elementary pid, so pid and streamPid are
                        // equal in the second pass.
                        this.streamTypes.put(elementaryPid, elementaryPid);
                        this.streams.put(elementaryPid, reader);
                    }
                }
                int sectionsAmount = this.streamTypes.size();
                // streams.valueAt(i) lines up with streamTypes.keyAt(i) because both arrays
                // receive the same keys and sparse arrays keep their keys sorted.
                for (int i = 0; i < sectionsAmount; i++) {
                    int pid = this.streamTypes.keyAt(i);
                    int streamPid = this.streamTypes.valueAt(i);
                    this.session.pidsSeen.put(pid, true);
                    this.session.pesStarted.put(streamPid, true);
                    PayloadReader reader = this.streams.valueAt(i);
                    if (reader != null) {
                        // Track ids for each reader are built from this section's program number
                        // and the reader's pid.
                        reader.initialize(adjuster, this.session.output, new TrackIdGenerator(programNumber, pid, 8192));
                        this.session.payloadReaders.put(streamPid, reader);
                    }
                }
                this.session.payloadReaders.remove(this.pmtPid);
                this.session.pendingTimestamp = 0;
                // Called once per accepted section, after every new reader has been initialized.
                this.session.output.endTracks();
                this.session.seeking = true;
            }
        }
    }

    /**
     * The 5-byte scratch buffer fits the largest single read, which is the stream entry header.
     */
    public SectionParser(TsExtractor session, int pmtPid) {
        this.session = session;
        this.sectionBuffer = new BitArray(new byte[5], 5);
        this.streams = new SparseArray<>();
        this.streamTypes = new SparseIntArray();
        this.pmtPid = pmtPid;
    }
}
