package app.ads.internal;

// A marker interface.
public interface Tag {
}
