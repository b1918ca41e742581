package app.ads.internal;

/** What a generated message says about its own layout: its default instance, its encoded field info and the objects that info refers to. */
public final class RawMessageInfo {
    public final MessageLite defaultInstance;
    public final String info;
    public final Object[] objects;

    /**
     * Stored as given. objects must match what info refers to, since the two are read together.
     */
    public RawMessageInfo(MessageLite defaultInstance, String info, Object[] objects) {
        this.defaultInstance = defaultInstance;
        this.info = info;
        this.objects = objects;
    }
}
