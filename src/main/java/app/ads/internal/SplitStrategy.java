package app.ads.internal;

/** How a text splitter splits its text (the iterators' strategy); nothing reads members yet. */
public interface SplitStrategy {
}
