/*
 * Forwards decoder frame metadata to the adapter's event dispatcher as an onMetadataEvent map. The
 * dispatcher is read from the adapter's reference on each run, so it may already be gone; nothing
 * is sent then, nor when the flag is off or no metadata was given.
 */
package app.ads.internal;

import java.util.HashMap;

public final class MetadataRunnable implements Runnable {

  public final VideoEventDispatcher host;
  public final DecoderInput metadata;

  public MetadataRunnable(VideoEventDispatcher host, DecoderInput metadata) {
    this.host = host;
    this.metadata = metadata;
  }

  @Override
  public final void run() {
    ForkedExoPlayerAdapter exoPlayerAdapter = (ForkedExoPlayerAdapter) host.listener;
    DecoderInput localDetails = metadata;
    AdEventDispatcher sink = (AdEventDispatcher) exoPlayerAdapter.configRef.get();
    boolean metaEnabled = AdGlobals2.flags.provider
        .getFlag(AdConfig4.FRAME_METADATA_ENABLED).booleanValue();
    if (metaEnabled && sink != null && localDetails != null) {
      HashMap<String, String> value = new HashMap<>();
      value.put("frameRate", String.valueOf(localDetails.frameRate));
      value.put("bitRate", String.valueOf(localDetails.bitRate));
      // Resolution is width and height joined by x, for example 1920x1080.
      value.put("resolution", localDetails.width + "x" + localDetails.height);
      value.put("videoMime", localDetails.mimeType);
      value.put("videoSampleMime", localDetails.sampleMimeType);
      value.put("videoCodec", localDetails.codecs);
      sink.sendEvent("onMetadataEvent", value);
    }
  }
}
