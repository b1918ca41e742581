package app.ads.internal;

/** Counts of what a renderer did with its samples while enabled. */
public final class Scheduler2 {
    /**
     * Every count starts at zero in a new instance; nothing here resets them.
     */
    public int renderedSamples;
    public int droppedSamples;
    public int formatChanges;
}
