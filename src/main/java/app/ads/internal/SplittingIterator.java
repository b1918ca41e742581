package app.ads.internal;

import java.util.Iterator;
import java.util.NoSuchElementException;

/** Iterates the parts of a sequence between the separators that the splitter's strategy finds. */
public class SplittingIterator implements Iterator<String> {
    public final TextSplitter splitter;
    public final CharSequence sequence;
    /** Where the next part starts; -1 once the last part was returned. */
    public int offset;

    /**
     * offset starts at 0, so even an empty sequence yields one empty part before hasNext turns
     * false.
     */
    public SplittingIterator(TextSplitter splitter, CharSequence sequence) {
        this.splitter = splitter;
        this.sequence = sequence;
    }

    @Override
    public final boolean hasNext() {
        return offset != -1;
    }

    @Override
    public final String next() {
        if (offset == -1) {
            throw new NoSuchElementException();
        }
        int start = offset;
        int separator = splitter.strategy.separatorStart(sequence, start);
        // With no separator left, this is the last part, and it runs to the end of the sequence.
        if (separator == -1) {
            offset = -1;
            return sequence.subSequence(start, sequence.length()).toString();
        }
        // The next part starts past the separator. A separator at the very end yields a final
        // empty part: "a," gives "a" then "".
        offset = splitter.strategy.separatorEnd(sequence, separator);
        return sequence.subSequence(start, separator).toString();
    }
}
