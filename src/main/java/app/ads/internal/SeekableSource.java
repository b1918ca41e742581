package app.ads.internal;

/** The source whose start and end offsets a SeekState tracks; no caller reads its members. */
public interface SeekableSource {
}
