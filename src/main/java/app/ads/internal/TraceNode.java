/*
 * Models a typed node at a position that owns two child lists, leaf holders and nested TraceNodes,
 * which callers fill directly and search by type; toString prints the node's own text followed by
 * both lists.
 */
package app.ads.internal;

import app.text.StringUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public final class TraceNode extends HolderBase {
    public final long position;
    public final List<IndexedHolder> leaves;
    public final List<TraceNode> containers;

    public TraceNode(int type, long position) {
        super(type);
        this.position = position;
        this.leaves = new ArrayList();
        this.containers = new ArrayList();
    }

    /**
     * Linear scan that returns the first leaf whose type equals i in insertion order, or null when
     * none matches; later duplicates are never returned.
     */
    public final IndexedHolder findLeaf(int i) {
        int size = this.leaves.size();
        for (int i2 = 0; i2 < size; i2++) {
            IndexedHolder leaf = this.leaves.get(i2);
            if (leaf.type == i) {
                return leaf;
            }
        }
        return null;
    }

    /**
     * Same first-match search over the nested containers, returning null when none has type i.
     */
    public final TraceNode findContainer(int i) {
        int size = this.containers.size();
        for (int i2 = 0; i2 < size; i2++) {
            TraceNode traceNode = this.containers.get(i2);
            if (traceNode.type == i) {
                return traceNode;
            }
        }
        return null;
    }

    @Override
    public final String toString() {
        String typeName = super.toString();
        String arrays = Arrays.toString(this.leaves.toArray());
        String arrays2 = Arrays.toString(this.containers.toArray());
        // String.valueOf turns a null into "null", so each length matches what is appended.
        int length = String.valueOf(typeName).length();
        int length1 = String.valueOf(arrays).length();
        int length2 = String.valueOf(arrays2).length();
        // The 22 is the combined length of the labels " leaves: " (9) and " containers: " (13), so
        // the builder is sized for the whole result.
        StringBuilder builder = new StringBuilder(StringUtils.sum4(length, 22, length1, length2));
        StringUtils.appendAll4(builder, typeName, " leaves: ", arrays, " containers: ");
        return builder.append(arrays2).toString();
    }
}
