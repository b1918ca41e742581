package app.ads.internal;

/** A node that collects the results of a composite operation's steps, by index. */
public interface ResultCollector {
    /**
     * index places each step's result; state may be any object.
     */
    void collect(int index, Object state);
}
