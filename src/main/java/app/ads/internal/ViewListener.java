package app.ads.internal;

/** Why a view over the ad is allowed to hide part of it (a friendly obstruction's purpose). */
public enum ViewListener {
    /**
     * The declaration order fixes ordinal(). Inserting a value in the middle shifts any ordinal
     * that is stored or sent.
     */
    VIDEO_CONTROLS,
    CLOSE_AD,
    NOT_VISIBLE,
    OTHER
}
