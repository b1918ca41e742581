/*
 * Deprecated set of player event callbacks covering position jumps, play-when-ready and playing
 * changes, playback state, loading, tracks, cues, repeat mode, playback parameters, errors and
 * device info. Each callback gets its new value, and some also get a reason code.
 */
package app.ads.internal;

import java.util.List;

@Deprecated
public interface EventListener {
  void onPositionDiscontinuity(
      CacheKey oldPosition, CacheKey newPosition, int reason);

  void onPlayWhenReadyChanged(boolean playWhenReady, int reason);

  void onIsPlayingChanged(boolean isPlaying);

  void onPlaybackStateChanged(int state);

  void onStatus(Logger2 status);

  /**
   * This method is also marked deprecated on its own, as onSeekProcessed is.
   */
  @Deprecated
  void onLoadingChanged(boolean isLoading, int reason);

  void onPositionUpdate(DataState position, int totalCord);

  void onPlayWhenReady(boolean playWhenReady);

  void onVideoChanged(SourceInfo source, int packetAcks);

  void onRepeatMode(int repeatMode);

  void onPlaybackParametersChanged(ConfigValues playbackParameters);

  void onCueList(List<ResponseInfoList> cues);

  void onTracksChanged(TrackGroupArray trackSelections, TrackSelectionArray trackInfo);

  void onPlayerError(PlayerFailure error);

  void onDeviceInfo(PlayerDeviceInfo deviceInfo);

  @Deprecated
  void onSeekProcessed();
}
