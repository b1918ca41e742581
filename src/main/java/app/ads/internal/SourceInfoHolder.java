package app.ads.internal;

/** A media source of a player's playlist as the player tells them apart: its uid and its timeline (ExoPlayer's MediaSourceInfoHolder). */
public interface SourceInfoHolder {
    Object getLock();

    DataState getResult();
}
