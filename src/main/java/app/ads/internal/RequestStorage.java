package app.ads.internal;

/** The store of tab requests that a tab URL resolver (TabUrlResolver) is built with; nothing reads members yet. */
public interface RequestStorage {
}
