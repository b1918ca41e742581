/*
 * Decides whether input looks like an MP4-style file by peeking, without consuming, through atom
 * headers inside a window of at most 4096 bytes. It walks atoms by size and type, descends into
 * one container type, stops at types that mark fragmented content, and checks the brand list of
 * one atom type against KNOWN_BOX_TYPES. It returns true only when a known brand was found and the
 * fragmentation it saw matches the flag asked for.
 */
package app.ads.internal;

public final class Mp4Detector {
    public static final int[] KNOWN_BOX_TYPES = {1769172845, 1769172786, 1769172787, 1769172788, 1769172789, 1769172790, 1769172793, 1635148593, 1752589105, 1751479857, 1635135537, 1836069937, 1836069938, 862401121, 862401122, 862417462, 862417718, 862414134, 862414646, 1295275552, 1295270176, 1714714144, 1801741417, 1295275600, 1903435808, 1297305174, 1684175153, 1769172332, 1885955686};

    public static boolean isMp4Layout(ExtractorInput inputSource, boolean fragmented, boolean reserved) throws java.io.IOException {
        long inputLength = inputSource.getLength();
        // The window is the input length when that is known and at most 4096, and 4096 otherwise.
        // For example, a 1000-byte input searches 1000 bytes, and an input of unknown length
        // searches 4096.
        int bytesToSearch = (int) (inputLength != -1L && inputLength <= 4096L ? inputLength : 4096L);
        ByteReader byteReader = new ByteReader(64);
        int bytesSearched = 0;
        boolean foundKnownBrand = false;
        boolean isFragmented = false;
        while (bytesSearched < bytesToSearch) {
            byteReader.reset(8);
            // A failed peek of the 8-byte header ends the scan.
            if (!inputSource.peek(byteReader.data, 0, 8, true)) {
                break;
            }
            long atomSize = byteReader.readUnsignedInt();
            int atomType = byteReader.readInt();
            // The header is 16 bytes in the 64-bit size form and 8 bytes otherwise.
            int headerSize = 16;
            if (atomSize == 1L) {
                // a 64-bit size follows the type
                inputSource.peek(byteReader.data, 8, 8);
                byteReader.setLimit(16);
                atomSize = byteReader.readLong();
            } else {
                if (atomSize == 0L) {
                    // the atom runs to the end of the input
                    long endPosition = inputSource.getLength();
                    if (endPosition != -1L) {
                        // A size of 0 becomes the rest of the input plus the 8 header bytes
                        // already peeked. If the length is unknown it stays 0, and the size check
                        // below then rejects it.
                        atomSize = 8L + (endPosition - inputSource.getPeekPosition());
                    }
                }
                headerSize = 8;
            }
            long headerLength = headerSize;
            // An atom smaller than its own header rejects the input outright.
            if (atomSize < headerLength) {
                return false;
            }
            bytesSearched += headerSize;
            if (atomType == 1836019574) {
                // container atom: its children are searched too
                bytesToSearch += (int) atomSize;
                if (inputLength != -1L && bytesToSearch > inputLength) {
                    bytesToSearch = (int) inputLength;
                }
                continue;
            }
            if (atomType == 1836019558 || atomType == 1836475768) {
                isFragmented = true;
                break;
            }
            // An atom whose payload would reach the end of the window ends the scan without being
            // inspected.
            if (bytesSearched + atomSize - headerLength >= bytesToSearch) {
                break;
            }
            int atomDataSize = (int) (atomSize - headerLength);
            bytesSearched += atomDataSize;
            if (atomType == 1718909296) {
                // A brand atom needs at least 8 payload bytes. It is read as 32-bit words; for
                // example, 16 bytes give 4 words, and the second of them is skipped.
                if (atomDataSize < 8) {
                    return false;
                }
                byteReader.reset(atomDataSize);
                inputSource.peek(byteReader.data, 0, atomDataSize);
                int brandCount = atomDataSize >> 2;
                for (int i = 0; i < brandCount; i++) {
                    if (i == 1) {
                        // the second word is not a brand
                        byteReader.skip(4);
                        continue;
                    }
                    int brand = byteReader.readInt();
                    // A brand whose top three bytes equal one fixed value counts as known without
                    // a table lookup; any other brand is searched for in KNOWN_BOX_TYPES.
                    boolean known = brand >>> 8 == 3368816;
                    if (!known) {
                        if (brand == 1751476579) {
                            brand = 1751476579;
                        }
                        int[] knownTypes = KNOWN_BOX_TYPES;
                        for (int j = 0; j < knownTypes.length; j++) {
                            if (knownTypes[j] == brand) {
                                known = true;
                                break;
                            }
                        }
                    }
                    if (known) {
                        foundKnownBrand = true;
                        break;
                    }
                }
                // A brand atom with no known brand rejects the input at once.
                if (!foundKnownBrand) {
                    return false;
                }
            } else if (atomDataSize != 0) {
                // Other payloads are skipped in the peek position, so the next header can be read.
                inputSource.advancePeek(atomDataSize);
            }
        }
        // For example, a known brand followed by a fragment-marking atom passes only when
        // fragmented is true.
        return foundKnownBrand && fragmented == isFragmented;
    }
}
