package app.ads.internal;

/** How a text splitter splits its text (the iterators' strategy): where each separator starts and ends. */
public interface SplitStrategy {
    /** Index of the first separator at or after start, or -1 when there is none. */
    int separatorStart(CharSequence sequence, int start);

    /** Index just past the separator that starts at separatorPosition. */
    int separatorEnd(CharSequence sequence, int separatorPosition);
}
