/*
 * Walks the leaves of a rope-shaped byte string from left to right. The constructor descends the
 * left edge to the first leaf, pushing each rope node onto a stack. Each call to next returns the
 * held leaf, then pops a node and descends the left edge of its right subtree. Leaves of size zero
 * are skipped at that step, but the first leaf is returned as found.
 */
package app.ads.internal;

import java.util.ArrayDeque;
import java.util.Iterator;
import java.util.NoSuchElementException;

public final class AdNodeIterator implements Iterator<LeafByteString> {
  /**
   * Rope nodes whose right subtrees are still to be visited, with the deepest on top; null when
   * the root is a leaf, and then the walk ends after one piece.
   */
  public final ArrayDeque<RopeByteString> breadCrumbs;
  public LeafByteString nextPiece;

  // Walks down the left children, remembering each rope node on the way.
  private LeafByteString getLeafByLeft(ByteString root) {
    ByteString pieceIterator;
    RopeByteString notLeaf;
    // The loop stops at the first node that is not a rope node, so a tree that is left-nested
    // three deep pushes three nodes and returns the leaf under the third.
    for (pieceIterator = root; pieceIterator instanceof RopeByteString; pieceIterator = notLeaf.left) {
      notLeaf = (RopeByteString) pieceIterator;
      this.breadCrumbs.push(notLeaf);
    }
    return (LeafByteString) pieceIterator;
  }

  private LeafByteString getNextNonEmptyLeaf() {
    LeafByteString result;
    do {
      result = null;
      if (this.breadCrumbs == null || this.breadCrumbs.isEmpty()) {
        break;
      }
      // Pops the nearest pending node and descends into its right side; the loop repeats while the
      // leaf found is empty and returns null once the stack runs out.
      result = getLeafByLeft(this.breadCrumbs.pop().right);
    }
    while ((result.size() == 0));
    return result;
  }

  public AdNodeIterator(ByteString byteString, AccessMarker marker) {
    if (byteString instanceof RopeByteString) {
      RopeByteString notLeaf = (RopeByteString) byteString;
      // The depth is used only as the stack's starting capacity.
      this.breadCrumbs = new ArrayDeque<RopeByteString>(notLeaf.depth);
      this.breadCrumbs.push(notLeaf);
      this.nextPiece = getLeafByLeft(notLeaf.left);
      return;
    }
    this.breadCrumbs = null;
    // A null argument is also taken here, which leaves nextPiece null so hasNext is false at once.
    this.nextPiece = (LeafByteString) byteString;
  }

  @Override
  public final boolean hasNext() {
    return this.nextPiece != null;
  }

  @Override
  public final void remove() {
    throw new UnsupportedOperationException();
  }

  @Override
  public final LeafByteString next() {
    LeafByteString rbp;
    if (this.nextPiece != null) {
      rbp = this.nextPiece;
      // The following leaf is found before the current one is returned, so hasNext can just check
      // nextPiece.
      this.nextPiece = getNextNonEmptyLeaf();
      return rbp;
    }
    throw new NoSuchElementException();
  }
}
