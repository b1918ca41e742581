package app.ads.internal;

/** A text splitter: the strategy that finds the separators in the text it splits. */
public final class TextSplitter {
    public final SplitStrategy strategy;

    public TextSplitter(SplitStrategy strategy) {
        // The strategy alone decides where the text splits.
        this.strategy = strategy;
    }
}
