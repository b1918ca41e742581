package app.ads.internal;

/** An ad event as its holder keeps it: the payload handed to each listener. */
public final class AdEventEntry {
    /**
     * Untyped and settable, so listeners receive it as a plain Object.
     */
    public Object payload;
}
