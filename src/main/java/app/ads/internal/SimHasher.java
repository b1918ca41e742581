/*
 * Fingerprints a list of lines. The lowercased lines are tokenized, and each 6-token window, or
 * each whole line shorter than that, is hashed and offered to a bounded priority queue. The kept
 * shingles are then encoded into one output, and its string form is returned.
 */
package app.ads.internal;

import app.common.util.CommonUtils;
import ads.util.AdsUtil;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.Locale;
import java.util.PriorityQueue;

public final class SimHasher {
  public final ShingleEncoder encoder = new HashingShingleEncoder();
  public final int queueSize;

  public SimHasher(int queueSize) {
    this.queueSize = queueSize;
  }

  public final String fingerprint(ArrayList<String> data) {
    StringBuilder textBuilder = new StringBuilder();
    int lineCount = data.size();
    for (int i = 0; i < lineCount; i++) {
      String line = data.get(i);
      textBuilder.append(line.toLowerCase(Locale.US));
      textBuilder.append('\n');
    }
    // A line containing '\n' splits into several lines. Split drops trailing empty strings, so
    // input made only of empty lines returns "" here, while an empty list gives one empty line
    // that the loop skips.
    String[] text = textBuilder.toString().split("\n");
    if (text.length == 0) return "";
    HashOutput encodedBytes = new HashOutput();
    PriorityQueue<CacheKey2> topShingles =
        new PriorityQueue<>(queueSize, new ShingleComparator());
    for (String line : text) {
      String[] tokens = Preconditions.tokenize(line, false);
      if (tokens.length == 0) {
        continue;
      }
      int queueCapacity = queueSize;
      int tokenCount = tokens.length;
      // With 8 tokens, for example, the window at 0 is offered here and the loop below offers the
      // windows at 1 and 2.
      if (tokenCount >= 6) {
        long rollingHash = ShingleHashUtils.computeFingerprint(tokens, 0, 6);
        String initialShingle = ShingleHashUtils.buildShingle(tokens, 0, 6);
        ShingleHashUtils.offerTopK(queueCapacity, rollingHash, initialShingle, 6, topShingles);
        long drop = ShingleHashUtils.modPow(16785407L, 5);
        // Rolling hash: remove the leading token and append the next one for each 6-token window.
        for (int i = 1; i < tokenCount - 5; i++) {
          long droppedHash = (CommonUtils.hashString(tokens[i - 1]) + 2147483647L) % 1073807359L;
          long dropOffset = droppedHash * drop % 1073807359L;
          // The modulus is added before subtracting, which keeps the difference non-negative when
          // both terms are already reduced.
          long shifted = (rollingHash + 1073807359L - dropOffset) % 1073807359L;
          // Multiplying by the base moves the five remaining tokens up one place before the new
          // token's hash is added.
          long scaled = shifted * 16785407L % 1073807359L;
          long addedHash = (CommonUtils.hashString(tokens[i + 5]) + 2147483647L) % 1073807359L;
          rollingHash = (scaled + addedHash) % 1073807359L;
          String windowShingle = ShingleHashUtils.buildShingle(tokens, i, 6);
          ShingleHashUtils.offerTopK(queueCapacity, rollingHash, windowShingle, tokenCount, topShingles);
        }
      } else {
        long lineHash = ShingleHashUtils.computeFingerprint(tokens, 0, tokenCount);
        String lineShingle = ShingleHashUtils.buildShingle(tokens, 0, tokenCount);
        ShingleHashUtils.offerTopK(queueCapacity, lineHash, lineShingle, tokens.length, topShingles);
      }
    }
    // A PriorityQueue iterator does not return elements in sorted order, so shingles are encoded
    // in heap order.
    Iterator<CacheKey2> it = topShingles.iterator();
    while (it.hasNext()) {
      try {
        CacheKey2 shingle = it.next();
        byte[] encoded = encoder.encode(shingle.url);
        encodedBytes.stream.write(encoded);
      } catch (IOException e) {
        // A write error stops the loop, and the bytes written so far are returned.
        AdsUtil.logError("Error while writing hash to byteStream", e);
        break;
      }
    }
    return encodedBytes.toString();
  }
}
