package app.ads.internal;

/** Marks a message or its builder; nothing calls members yet. */
public interface MessageOrBuilder {
}
