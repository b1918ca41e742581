package app.ads.internal;

/**
 * A media source made of child sources (KeyedStreamRouter's pipeline): it hands the children's
 * load events on through its own dispatchers, each child's period ids resolved to its own.
 */
public abstract class Pipeline extends AbstractDataSource {
    /** The period id of the composite source for a child's period id; null when the child's period is not one of its own. */
    public abstract KeyedValue resolveKey(Object childKey, KeyedValue childPeriodId);
}
