/*
 * Presents the pieces of a character sequence, as cut by a TextSplitter, as an Iterable of
 * strings. Each call to iterator builds a fresh SplitIterator from the splitter's strategy, the
 * splitter and the sequence, so parts are produced on demand and the sequence can be walked more
 * than once.
 */
package app.ads.internal;

import java.io.IOException;
import java.util.Iterator;
import java.util.Objects;

public final class CharSequenceIterable implements Iterable<String> {
    public final TextSplitter splitter;
    public final CharSequence sequence;

    @Override
    public final Iterator<String> iterator() {
        TextSplitter splitter = this.splitter;
        CharSequence sequence = this.sequence;
        SplitStrategy strategy = splitter.strategy;
        return new SplitIterator(strategy, splitter, sequence);
    }

    // Lists the parts as "[first, second, ...]".
    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append('[');
        Iterator<String> iterator = iterator();
        // Writing goes through Appendable, whose append declares IOException; StringBuilder does
        // not throw it, which is why the catch rethrows as AssertionError.
        Appendable out = builder;
        try {
            // Relies on SplitIterator being a SplittingIterator; otherwise this cast fails with
            // ClassCastException.
            SplittingIterator parts = (SplittingIterator) iterator;
            // With no parts the result is just "[]".
            if (parts.hasNext()) {
                Object part = parts.next();
                // A null part stops toString with NullPointerException.
                Objects.requireNonNull(part);
                out.append(part instanceof CharSequence ? (CharSequence) part : part.toString());
                while (parts.hasNext()) {
                    out.append(", ");
                    Object nextPart = parts.next();
                    Objects.requireNonNull(nextPart);
                    out.append(nextPart instanceof CharSequence ? (CharSequence) nextPart : nextPart.toString());
                }
            }
        } catch (IOException e) {
            throw new AssertionError(e);
        }
        return builder.append(']').toString();
    }

    public CharSequenceIterable(TextSplitter splitter, CharSequence sequence) {
        this.splitter = splitter;
        this.sequence = sequence;
    }
}
