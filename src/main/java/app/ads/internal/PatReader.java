package app.ads.internal;

/**
 * Reads the program association table of a transport stream and gives each program's map PID a
 * program map reader (ExoPlayer's TsExtractor.PatReader).
 */
public final class PatReader implements SectionReader {
    private static final int TS_PAT_PID = 0;

    public final TsExtractor session;
    private final BitArray patScratch;

    public PatReader(TsExtractor session) {
        this.session = session;
        // Four bytes hold one program entry: program_number(16), reserved(3), PID(13).
        this.patScratch = new BitArray(new byte[4], 4);
    }

    @Override
    public void initialize(TimestampAdjuster timestampAdjuster, ExtractorOutput output, TrackIdGenerator idGenerator) {
        // The PAT makes no tracks.
    }

    @Override
    public void parseSections(ByteReader sectionData) {
        int tableId = sectionData.readUnsignedByte();
        if (tableId != 0x00) {
            // Not a program_association_section.
            return;
        }
        // section_syntax_indicator(1), '0'(1), reserved(2), section_length(4)
        int secondHeaderByte = sectionData.readUnsignedByte();
        // A PAT must set section_syntax_indicator; a section without it is ignored.
        if ((secondHeaderByte & 0x80) == 0) {
            return;
        }
        // section_length(8), transport_stream_id(16), reserved(2), version_number(5),
        // current_next_indicator(1), section_number(8), last_section_number(8)
        sectionData.skipBytes(6);
        // The rest is 4-byte program entries; for example, 12 bytes left gives 3 programs.
        // Leftover bytes under 4 are not read.
        int programCount = sectionData.bytesLeft() / 4;
        for (int i = 0; i < programCount; i++) {
            sectionData.readBytesInto(patScratch, 4);
            int programNumber = patScratch.readBits(16);
            patScratch.skipBits(3); // reserved
            // Program number 0 carries the network PID, which gets no reader.
            if (programNumber == 0) {
                patScratch.skipBits(13); // network_PID
            } else {
                int pid = patScratch.readBits(13);
                // A PID that already has a reader keeps it, so a repeated entry does not raise the
                // count again.
                if (session.payloadReaders.get(pid) == null) {
                    session.payloadReaders.put(pid, new CrcFrameReader(new SectionParser(session, pid)));
                    // Programs whose map is still to be read.
                    session.pendingTimestamp++;
                }
            }
        }
        // The PID 0 reader is dropped after one table, so later PAT sections are not read.
        session.payloadReaders.remove(TS_PAT_PID);
    }
}
