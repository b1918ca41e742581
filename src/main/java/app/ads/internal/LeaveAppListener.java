package app.ads.internal;

/** Told when the user leaves the app from an ad (AdListenerSets' leave-app listeners); no file calls it yet. */
public interface LeaveAppListener {
}
