package app.ads.internal;

/** The legacy part of the result that JsonResultCallable combines with the JSON one; nothing reads members yet. */
public interface LegacyResult {
}
