package app.ads.internal;

/** A listener told the details of a finished ad unit event (e.g. a reward). */
public interface ConsumerTarget {
    /**
     * details is passed on as given; nothing here checks it for null.
     */
    void finish(AdUnitDetails details);
}
