package app.ads.internal;

import java.util.HashMap;

public final class MetadataRunnable implements Runnable {

  public final MetadataHost host;
  public final DecoderInput metadata;

  public MetadataRunnable(MetadataHost host, DecoderInput metadata) {
    this.host = host;
    this.metadata = metadata;
  }

  @Override
  public final void run() {
    ForkedExoPlayerAdapter exoPlayerAdapter = (ForkedExoPlayerAdapter) host.playerSource;
    DecoderInput localDetails = metadata;
    // The config value is assumed to be a WebEventReceiver.
    EventReceiver sink = (WebEventReceiver) exoPlayerAdapter.configRef.get();
    boolean metaEnabled = AdGlobals2.flags.provider
        .getFlag(AdConfig4.FRAME_METADATA_ENABLED).booleanValue();
    // The event is sent only when the flag is on and both the receiver and the details exist.
    if (metaEnabled && sink != null && localDetails != null) {
      HashMap<String, String> value = new HashMap<>();
      value.put("frameRate", String.valueOf(localDetails.frameRate));
      value.put("bitRate", String.valueOf(localDetails.bitRate));
      // Resolution is formatted as "WIDTHxHEIGHT", e.g. "1280x720".
      value.put("resolution", localDetails.width + "x" + localDetails.height);
      value.put("videoMime", localDetails.videoMime);
      value.put("videoSampleMime", localDetails.videoSampleMime);
      value.put("videoCodec", localDetails.videoCodec);
      sink.sendEvent("onMetadataEvent", value);
    }
  }
}
