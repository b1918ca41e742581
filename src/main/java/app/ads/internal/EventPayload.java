package app.ads.internal;

/**
 * Payload of an item event of an ad's media list (an item added, removed, or an error).
 */
public final class EventPayload {
    /** As metadata met in the media: the event it tells of, in parts (category, action, label, value). */
    public String category;
    public String action;
    public String label;
    /**
     * value starts at 0 and the strings at null until they are set.
     */
    public long value;
}
