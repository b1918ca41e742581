package app.ads.internal;

import java.util.ArrayDeque;
import java.util.Arrays;

/**
 * Rebuilds a tree of {@link ByteString} nodes on a stack whose node sizes grow from the top down.
 */
public final class RopeStack {
  public final ArrayDeque<ByteString> pending = new ArrayDeque<>();

  public RopeStack(AccessMarker token) {}

  /**
   * Pushes a node, first joining it with the smaller nodes on top of the stack so that the sizes
   * keep growing from the top down. Unbalanced ropes are pushed half by half.
   *
   * @param byteString the next appended node
   */
  public final void pushNode(ByteString byteString) {
    // Only balanced nodes go on the stack as they are; unbalanced ropes are split into halves and
    // pushed in order, left first.
    if (byteString.isBalanced()) {
      int byteLength = byteString.size();
      int depth = Arrays.binarySearch(RopeByteString.fibonacci, byteLength);
      if (depth < 0) {
        // one below the insertion point
        depth = -(depth + 1) - 1;
      }

      int byteSize = RopeByteString.minLength(depth + 1);
      // Pushes as is when the top is already at least the minimum length of the next depth, which
      // keeps sizes growing downward.
      if (pending.isEmpty() || pending.peek().size() >= byteSize) {
        pending.push(byteString);
        return;
      }

      int minLengthIndex = RopeByteString.minLength(depth);
      ByteString newTree = pending.pop();
      // Folds smaller top nodes into one tree, popped nodes going on the left so byte order stays
      // as appended.
      while (!pending.isEmpty() && pending.peek().size() < minLengthIndex) {
        ByteString left = pending.pop();
        newTree = new RopeByteString(left, newTree);
      }
      RopeByteString rope = new RopeByteString(newTree, byteString);

      // Keeps merging while the grown rope is still too large for the node below to remain bigger.
      while (!pending.isEmpty()) {
        int byteTotal = rope.totalLength;
        int totalDepth = Arrays.binarySearch(RopeByteString.fibonacci, byteTotal);
        if (totalDepth < 0) {
          totalDepth = -(totalDepth + 1) - 1;
        }
        int minLength1 = RopeByteString.minLength(totalDepth + 1);
        if (pending.peek().size() >= minLength1) {
          break;
        }
        ByteString left = pending.pop();
        rope = new RopeByteString(left, rope);
      }
      pending.push(rope);
    } else if (byteString instanceof RopeByteString) {
      RopeByteString rope = (RopeByteString) byteString;
      pushNode(rope.left);
      pushNode(rope.right);
    } else {
      // Only rope nodes can be split; any other unbalanced type is rejected.
      String valueOf = String.valueOf(byteString.getClass());
      throw new IllegalArgumentException(valueOf.length() != 0 ? "Has a new type of ByteString been created? Found ".concat(valueOf) : new String("Has a new type of ByteString been created? Found "));
    }
  }
}
