package app.ads2;

/** The options for the video of an ad view's ads (the ad view keeps them; the stand-in ad service plays no video). */
public final class VideoOptions {
}
