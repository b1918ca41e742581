package app.ads.internal;

/** What a FlickDetector tells of a flick gesture: the ad inspector's event bus (InspectorEventBus). */
public interface FlickListener {
}
