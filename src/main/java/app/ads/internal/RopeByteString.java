package app.ads.internal;

import java.io.InputStream;
import java.nio.ByteBuffer;
import java.nio.charset.Charset;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.NoSuchElementException;

/**
 * This class implements a {@link ByteString} by combining two other {@code ByteString}s. It
 * uses the Fibonacci sequence to determine the thresholds for its own balancing.
 */
@SuppressWarnings("serial")
public final class RopeByteString extends ByteString {

  public final ByteString left;
  public final ByteString right;
  public final int totalLength;

  public RopeByteString(ByteString left, ByteString right) {
    this.left = left;
    this.right = right;
    leftLength = left.size();
    totalLength = right.size() + leftLength;
    // Depth is one more than the deeper child; leaves are taken as depth 0 for the balance checks.
    depth = Math.max(left.treeDepth(), right.treeDepth()) + 1;
  }

  @Override
  public final byte byteAt(int index) {
    // Return the byte at the specified index after checking it against the length.
    checkIndex(index, totalLength);
    return byteAtIndex(index);
  }

  @Override
  public final byte byteAtIndex(int index) {
    // find the relevant piece by comparing positions
    if (index < leftLength) {
      return left.byteAtIndex(index);
    } else {
      return right.byteAtIndex(index - leftLength);
    }
  }

  @Override
  public final int size() {
    return totalLength;
  }

  @Override
  public final InputStream toByteBuffers() {
    ArrayList<ByteBuffer> buffers = new ArrayList<>();

    // Walk the leaves from left to right; ropes whose right side is still to visit stay on the stack.
    ArrayDeque<RopeByteString> breadCrumbs = new ArrayDeque<>(depth);
    breadCrumbs.push(this);
    ByteString subtree;
    RopeByteString ropeTree;
    // Descends to the leftmost leaf, pushing each rope so its right side is visited later.
    for (subtree = this.left; subtree instanceof RopeByteString; subtree = ropeTree.left) {
      ropeTree = (RopeByteString) subtree;
      breadCrumbs.push(ropeTree);
    }
    ByteString current = (LeafByteString) subtree;
    while (current != null) {
      if (current == null) {
        throw new NoSuchElementException();
      }
      ByteString next;
      // Empty leaves are skipped so that no zero-length buffer follows the first leaf.
      do {
        if (breadCrumbs.isEmpty()) {
          next = null;
          break;
        }
        ByteString newRight;
        RopeByteString rightRope;
        for (newRight = breadCrumbs.pop().right; newRight instanceof RopeByteString;
            newRight = rightRope.left) {
          rightRope = (RopeByteString) newRight;
          breadCrumbs.push(rightRope);
        }
        next = (LeafByteString) newRight;
      } while (next.size() == 0);
      buffers.add(current.asReadOnlyByteBuffer());
      current = next;
    }

    // Bit 1: heap buffers, bit 2: direct buffers, bit 4: any other buffers.
    int kinds = 0;
    int totalSize = 0;
    for (ByteBuffer buffer : buffers) {
      totalSize += buffer.remaining();
      if (buffer.hasArray()) {
        kinds |= 1;
        continue;
      }
      if (buffer.isDirect()) {
        kinds |= 2;
        continue;
      }
      kinds |= 4;
    }
    InputStream input;
    if (kinds == 2) {
      input = new DirectByteBufferListInput(buffers, totalSize);
    } else {
      ByteBufferInputStream stream = new ByteBufferInputStream(buffers);
      input = new StreamByteBufferInput(stream);
    }
    return input;
  }

  @Override
  public final void copyTo(byte[] target, int sourceOffset, int targetOffset, int numberToCopy) {
    // A range entirely in one child is delegated; a straddling range is split at leftLength.
    if (sourceOffset + numberToCopy <= leftLength) {
      left.copyTo(target, sourceOffset, targetOffset, numberToCopy);
    } else if (sourceOffset >= leftLength) {
      right.copyTo(target, sourceOffset - leftLength, targetOffset, numberToCopy);
    } else {
      // For example leftLength 5, offset 3 and count 4 copy 2 bytes from the left and 2 from the
      // start of the right.
      int leftLength = this.leftLength - sourceOffset;
      left.copyTo(target, sourceOffset, targetOffset, leftLength);
      right.copyTo(target, 0, targetOffset + leftLength, numberToCopy - leftLength);
    }
  }

  @Override
  public final void writeTo(ByteOutput output) throws java.io.IOException {
    left.writeTo(output);
    right.writeTo(output);
  }

  @Override
  public final boolean equals(Object other) {
    // Fast path if they reference the same object.
    if (other == this) {
      return true;
    }
    if (!(other instanceof ByteString)) {
      return false;
    }

    ByteString otherByteString = (ByteString) other;
    if (totalLength != otherByteString.size()) {
      return false;
    } else if (totalLength == 0) {
      return true;
    }

    // Different cached hash codes mean different contents.
    int thisHash = this.hash;
    int thatHash = otherByteString.hash;
    if (thisHash != 0 && thatHash != 0 && thisHash != thatHash) {
      return false;
    }

    // We have to fully compare the ByteStrings, leaf by leaf.
    AdNodeIterator thisIter = new AdNodeIterator(this, null);
    LeafByteString thisString = thisIter.next();
    AdNodeIterator thatIter = new AdNodeIterator(otherByteString, null);
    LeafByteString thatString = thatIter.next();
    int thisOffset = 0;
    int thatOffset = 0;
    int bytesSeen = 0;
    while (true) {
      int thisRemaining = thisString.size() - thisOffset;
      int thatRemaining = thatString.size() - thatOffset;
      int bytesToCompare = Math.min(thisRemaining, thatRemaining);
      // Compares from whichever side is at offset 0, because equalsRange reads the argument
      // starting at the given offset.
      boolean stillEqual = thisOffset == 0
          ? thisString.equalsRange(thatString, thatOffset, bytesToCompare)
          : thatString.equalsRange(thisString, thisOffset, bytesToCompare);
      if (!stillEqual) {
        return false;
      }
      bytesSeen += bytesToCompare;
      // Equal lengths were checked first, so passing totalLength would mean inconsistent leaf
      // sizes.
      if (bytesSeen >= totalLength) {
        if (bytesSeen == totalLength) {
          return true;
        }
        throw new IllegalStateException();
      }
      // Moves to the next leaf only when the current one is used up; otherwise the offset
      // advances.
      if (bytesToCompare == thisRemaining) {
        thisString = thisIter.next();
        thisOffset = 0;
      } else {
        thisOffset += bytesToCompare;
      }
      if (bytesToCompare == thatRemaining) {
        thatString = thatIter.next();
        thatOffset = 0;
      } else {
        thatOffset += bytesToCompare;
      }
    }
  }

  @Override
  public final int partialHash(int partialHash, int leftOffset, int length) {
    int toIndex = leftOffset + length;
    if (toIndex <= leftLength) {
      return left.partialHash(partialHash, leftOffset, length);
    } else if (leftOffset >= leftLength) {
      return right.partialHash(partialHash, leftOffset - leftLength, length);
    } else {
      // The hash state carries from the left part into the right, so the result matches hashing
      // the flat bytes.
      int leftRemaining = leftLength - leftOffset;
      partialHash = left.partialHash(partialHash, leftOffset, leftRemaining);
      return right.partialHash(partialHash, 0, length - leftRemaining);
    }
  }

  @Override
  public final int partialIsValidUtf8(int state, int left, int length) {
    int toIndex = left + length;
    if (toIndex <= leftLength) {
      return this.left.partialIsValidUtf8(state, left, length);
    } else if (left >= leftLength) {
      return this.right.partialIsValidUtf8(state, left - leftLength, length);
    } else {
      int leftRemaining = leftLength - left;
      // The UTF-8 state passes across the boundary, so a character split between children is still
      // checked.
      state = this.left.partialIsValidUtf8(state, left, leftRemaining);
      return this.right.partialIsValidUtf8(state, 0, length - leftRemaining);
    }
  }

  @Override
  public final AbstractByteIterator newIterator() {
    return new RopeByteIterator(this);
  }

  @Override
  public final Iterator iterator() {
    return new RopeByteIterator(this);
  }

  @Override
  public final ByteString substring(int beginIndex, int endIndex) {
    int length = checkRange(beginIndex, endIndex, totalLength);
    // Empty and whole ranges return shared instances without building a new rope.
    if (length == 0) {
      return ByteString.EMPTY;
    } else if (length == totalLength) {
      return this;
    }

    if (endIndex <= leftLength) {
      // Substring on the left-hand side.
      return left.substring(beginIndex, endIndex);
    }
    if (beginIndex >= leftLength) {
      // Substring on the right-hand side.
      return right.substring(beginIndex - leftLength, endIndex - leftLength);
    }
    // Split substring.
    ByteString leftSub = left.substring(beginIndex, left.size());
    ByteString rightSub = right.substring(0, endIndex - leftLength);
    return new RopeByteString(leftSub, rightSub);
  }

  @Override
  public final String toString(Charset charset) {
    return new String(toByteArray(), charset);
  }

  @Override
  public final boolean isValidUtf8() {
    int leftPartial = left.partialIsValidUtf8(0, 0, leftLength);
    // A nonzero final state means the bytes end in the middle of a character.
    return right.partialIsValidUtf8(leftPartial, 0, right.size()) == 0;
  }

  /**
   * This instance's depth.
   */
  public final int depth;

  @Override
  public final int treeDepth() {
    return depth;
  }

  /**
   * Copies both strings into one flat {@code ByteString}.
   *
   * @param left  The left hand child {@code ByteString}.
   * @param right The right hand child {@code ByteString}.
   * @return A {@code ByteString} whose value is the concatenation of the inputs.
   */
  public static ByteString concatenateBytes(ByteString left, ByteString right) {
    int leftLength = left.size();
    int rightLength = right.size();
    int newLength = leftLength + rightLength;

    byte[] resultArray = new byte[newLength];
    // Bounds checks before copying make bad lengths throw instead of writing partial data.
    ByteString.checkRange(0, leftLength, left.size());
    ByteString.checkRange(0, leftLength + 0, newLength);
    if (leftLength > 0) {
      left.copyTo(resultArray, 0, 0, leftLength);
    }
    ByteString.checkRange(0, rightLength, right.size());
    ByteString.checkRange(leftLength, newLength, newLength);
    if (rightLength > 0) {
      right.copyTo(resultArray, 0, leftLength, rightLength);
    }
    return new LiteralByteString(resultArray);
  }

  /**
   * Determine if the length of this string is balanced with respect to its depth.
   *
   * @return true if the length is at least the minimum length for the depth
   */
  @Override
  public final boolean isBalanced() {
    // A rope is balanced when its length is at least the Fibonacci number for its depth, for
    // example depth 5 needs 8 bytes.
    return totalLength >= minLength(depth);
  }

  /**
   * Computes the minimum length of a {@link RopeByteString} for a given depth.
   * <p>
   * The Fibonacci sequence represents the fewest number of bytes that a {@link
   * RopeByteString} can contain without being considered "unbalanced."
   */
  public static int minLength(int depth) {
    // Depth 47 and above returns Integer.MAX_VALUE, so such trees always count as unbalanced.
    if (depth >= 47) {
      return Integer.MAX_VALUE;
    }
    return fibonacci[depth];
  }

  // Minimum lengths by tree depth, following the Fibonacci sequence.
  public static final int[] fibonacci =
      new int[] {
          1,
          1,
          2,
          3,
          5,
          8,
          13,
          21,
          34,
          55,
          89,
          144,
          233,
          377,
          610,
          987,
          1597,
          2584,
          4181,
          6765,
          10946,
          17711,
          28657,
          46368,
          75025,
          121393,
          196418,
          317811,
          514229,
          832040,
          1346269,
          2178309,
          3524578,
          5702887,
          9227465,
          14930352,
          24157817,
          39088169,
          63245986,
          102334155,
          165580141,
          267914296,
          433494437,
          701408733,
          1134903170,
          1836311903,
          Integer.MAX_VALUE
      };

  /**
   * The length of the left-hand string.
   */
  public final int leftLength;
}
