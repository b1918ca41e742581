package app.ads.internal;

import ads.util.AdsUtil;
import java.io.IOException;
import java.text.Normalizer;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.Locale;

/**
 * Builds word shingles from selected text lines and hashes them.
 */
public final class ShingleHasher {

    public final TextHasher hasher;
    public final int ngramSize;
    public final int maxHashes;

    public ShingleHasher(int hashSize, int numHashFunctions, int ngramSize) {
        this.maxHashes = hashSize;
        // Sanitize parameters
        int maxHashSupported = 64;
        if (numHashFunctions > maxHashSupported || numHashFunctions < 0) {
            numHashFunctions = maxHashSupported;
        }
        if (ngramSize <= 0) {
            ngramSize = 1;
        }
        this.ngramSize = ngramSize;
        hasher = new DefaultTextHasher(numHashFunctions);
    }

    public final String hashText(ArrayList<String> inputLines,
            ArrayList<LineRange> lineRanges) {

        Collections.sort(lineRanges, new LineRangeComparator());
        HashSet<String> shingles = new HashSet<String>();
        outer:
        for (int i = 0; i < lineRanges.size(); ++i) {
            int currentLine = lineRanges.get(i).lineIndex;
            String line =
                    Normalizer.normalize(inputLines.get(currentLine), Normalizer.Form.NFKC)
                            .toLowerCase(Locale.US);

            String[] lines = line.split("\n");
            if (lines.length == 0) {
                continue;
            }

            for (int l = 0; l < lines.length; l++) {
                String currentLine2 =
                        lines[l]; // Copying lines[l] into a new var so it can be assigned checkAndReplace()s return value.

                // Splits apostrophes out of tokens: a trailing 's is separated, other apostrophes become spaces.
                if (currentLine2.indexOf("'") != -1) {
                    currentLine2 = checkAndReplace(currentLine2);
                }

                // Obtain array of words in statement
                String[] words = Preconditions.tokenize(currentLine2, true);

                if (words.length < ngramSize) {
                    // We don't have enough tokens to form a k-shingle. Moving on to next.
                    continue;
                }
                // Slide window of size ngramSize and build shingles
                slide:
                for (int start = 0; start < words.length; start++) {
                    String currentShingle = "";
                    for (int current = 0; current < ngramSize; current++) {
                        if ((start + current) < words.length) {
                            if (current > 0) {
                                currentShingle = String.valueOf(currentShingle).concat(" ");
                            }
                            String word = words[start + current];
                            currentShingle = String.valueOf(currentShingle).
                                    concat(String.valueOf(word));
                        } else {
                            // There are no more tokens to build the shingle
                            break slide;
                        }
                    }
                    // After constructing our current shingle we add it to our set.
                    shingles.add(currentShingle);
                    if (shingles.size() >= maxHashes) {
                        break outer;
                    }
                }

                if (shingles.size() >= maxHashes) {
                    break outer;
                }
            }
        }

        HashOutput out = new HashOutput();
        for (String shingle : shingles) {
            try {
                byte[] currentHash = hasher.hash(shingle);
                out.stream.write(currentHash);
            } catch (IOException e) {
                AdsUtil.logError("Error while writing hash to byteStream", e);
                break;
            }
        }

        return out.toString();
    }

    /**
     * Replaces apostrophes inside tokens with spaces, or separates a trailing 's from its token.
     *
     * @param lineToReplace String to check for ' in middle of token and replace with empty char.
     *
     * @return Processed string
     */
    private String checkAndReplace(String lineToReplace) {
        String newLine = null;
        boolean replaced = false;
        StringBuilder sb = new StringBuilder(lineToReplace);
        for (int i = 1; i + 2 <= sb.length(); i++) {
            if (sb.charAt(i) == '\'') {
                if (sb.charAt(i - 1) == ' ') {
                    sb.setCharAt(i, ' ');
                } else if ((sb.charAt(i + 1) == 's' || sb.charAt(i + 1) == 'S') &&
                        (i + 2 == sb.length() || sb.charAt(i + 2) == ' ')) {
                    sb.insert(i, ' ');
                    i++;
                } else {
                    sb.setCharAt(i, ' ');
                }
                replaced = true;
            }
        }
        if (replaced) {
            newLine = sb.toString();
        }
        return newLine != null ? newLine : lineToReplace;
    }
}
