/*
 * Splitting iterator over a character sequence that also keeps a reference to its SplitStrategy.
 */
package app.ads.internal;

public final class SplitIterator extends SplittingIterator {
    public final SplitStrategy outer;

    public SplitIterator(SplitStrategy outer, TextSplitter splitter, CharSequence sequence) {
        super(splitter, sequence);
        this.outer = outer;
    }
}
