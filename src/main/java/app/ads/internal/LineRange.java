package app.ads.internal;

/** A selected line of the text that ShingleHasher builds shingles from. */
public final class LineRange {
    /**
     * The line's position in the text, and the only thing lines are ordered by.
     */
    public final int lineIndex;

    public LineRange(int lineIndex) {
        this.lineIndex = lineIndex;
    }
}
