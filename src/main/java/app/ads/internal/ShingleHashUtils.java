package app.ads.internal;

import java.util.PriorityQueue;

import javax.annotation.ParametersAreNonnullByDefault;

import org.checkerframework.checker.nullness.compatqual.NullableDecl;

import ads.util.AdsUtil;
import app.common.util.CommonUtils;
import app.text.StringUtils;

/**
 * Helpers for compact hash tables and for shingle fingerprints.
 */
@ParametersAreNonnullByDefault
public final class ShingleHashUtils {

  /**
   * Creates a lookup table. The return type will be {@code int[]}, {@code short[]} or
   * {@code byte[]}, depending on {@code newCapacity}.
   *
   * @param newCapacity the size of the table; must be a power of two between 2^1 and 2^30
   */
  public static Object createTable(int newCapacity) {
    // Valid capacities are 2, 4, ..., 2^30. A value that is not a power of two, such as 6, is
    // rejected.
    if (newCapacity < 2 || newCapacity > 1073741824 || Integer.highestOneBit(newCapacity) != newCapacity) {
      throw new IllegalArgumentException(StringUtils.buildWithCapSingleInt(52, "must be power of 2 between 2^1 and 2^30: ", newCapacity));
    }
    // Uses the smallest element type that covers the capacity: up to 256 in bytes, up to 65536 in
    // shorts.
    if (newCapacity <= 256) {
      return new byte[newCapacity];
    } else if (newCapacity <= 65536) {
      return new short[newCapacity];
    } else {
      return new int[newCapacity];
    }
  }

  /**
   * Computes x^n modulo 1073807359 by repeated squaring. n must be at least 1, since n == 0 never
   * reaches the base case. x should already be below the modulus, so that x*x fits in a long.
   */
  public static long modPow(long x, int n) {
    if (n == 1)
      return x;
    if ((n & 1) == 0) {
      return modPow(x * x % 1073807359L, n >> 1) % 1073807359L;
    } else {
      return (modPow(x * x % 1073807359L, n >> 1) % 1073807359L) * x % 1073807359L;
    }
  }

  public static String buildShingle(String[] tokens, int start, int len) {
    StringBuilder s = new StringBuilder();
    int end = start + len;
    // If the window runs past the end, an error is logged and an empty string is returned.
    if (tokens.length < end) {
      AdsUtil.logError("Unable to construct shingle");
      return "";
    }
    // Joins the len tokens from start with single spaces, with no trailing space.
    for (int i = start; i < end - 1; i++) {
      s.append(tokens[i]);
      s.append(' ');
    }
    s.append(tokens[end - 1]);
    return s.toString();

  }

  public static long computeFingerprint(String[] doc, int len, int k) {
    // Adding 2147483647 makes any int hash non-negative before the modulus.
    long value = (CommonUtils.hashString(doc[0]) + 2147483647L) % 1073807359L;
    // A polynomial rolling hash over the first k tokens, base 16785407. The len parameter is not
    // used.
    for (int i = 1; i < k; i++) {
      value = ((value * 16785407L) % 1073807359L
          + (CommonUtils.hashString(doc[i]) + 2147483647L) % 1073807359L) % 1073807359L;
    }
    return value;
  }

public static void offerTopK(int k, long docId, String val, int fp,
                                    PriorityQueue<CacheKey2> heap) {
  CacheKey2 newNode = new CacheKey2(docId, val, fp);
  // When the heap is full, the new node is dropped if the head is larger by size or by index.
  if (heap.size() == k
      && (heap.peek().size > newNode.size || heap.peek().offset > newNode.offset)) {
    return;
  }
  // The contains check uses equals and is linear in the heap size. It keeps duplicate entries out.
  if (heap.contains(newNode)) {
    return;
  }
  heap.add(newNode);
  // Keeps at most k entries by removing the head after an insert.
  if (heap.size() > k) {
    heap.poll();
  }
}

/**
 * Gets the table entry at the given index.
 */
public static int getValue(
    Object keyTable,
    int key) {
  if (keyTable instanceof byte[]) {
    // Entries are masked so that byte and short tables read back as unsigned, for example byte -1
    // reads as 255.
    return ((byte[]) keyTable)[key] & 0xff;
  } else if (keyTable instanceof short[]) {
    return ((short[]) keyTable)[key] & 0xffff;
  } else {
    return ((int[]) keyTable)[key];
  }
}

/**
 * Sets the table entry at the given index.
 */
public static void setValue(
    Object keyTable,
    int key,
    int newKeyIndex) {
  if (keyTable instanceof byte[]) {
    ((byte[]) keyTable)[key] = (byte) newKeyIndex;
  } else if (keyTable instanceof short[]) {
    ((short[]) keyTable)[key] = (short) newKeyIndex;
  } else {
    ((int[]) keyTable)[key] = newKeyIndex;
  }
}

/**
 * Finds the entry whose key (and value, when values2 is given) matches, unlinks it from
 * its chain and returns its index, or -1 if there is none.
 */
public static int findMatchingIndex(
    @NullableDecl Object value,
    @NullableDecl Object value2,
    int mask,
    Object keyTable,
    int[] nextTable,
    Object[] values,
    @NullableDecl Object[] values2) {

  // Table indices are stored plus one, so 0 marks an empty bucket or the end of a chain.
  int hash = CommonUtils.smearedHash(value);
  int tableIndex = hash & mask;
  int next = getValue(keyTable, tableIndex);
  if (next == 0) {
    return -1;
  }
  // The high bits of each next entry hold the entry's hash prefix, and the low bits hold the next
  // link.
  int hashMask = ~mask;
  int hashPrefix = hash & hashMask;
  int prev = -1;
  while (true) {
    int i = next - 1;
    int entry = nextTable[i];
    if ((entry & hashMask) == hashPrefix
        && CommonUtils.equal(value, values[i])
        && (values2 == null || CommonUtils.equal(value2, values2[i]))) {
      int newNext = entry & mask;
      if (prev == -1) {
        // The head bucket is unlinked by pointing it at the successor. A middle entry is unlinked
        // by updating its predecessor and keeping that predecessor's hash bits.
        setValue(keyTable, tableIndex, newNext);
      } else {
        nextTable[prev] = newNext & mask | nextTable[prev] & hashMask;
      }
      return i;
    }
    next = entry & mask;
    if (next == 0) {
      return -1;
    }
    prev = i;
  }
}
}
