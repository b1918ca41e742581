/*
 * Video controller that passes lifecycle-callback access through to an optional delegate and reads
 * duration and current time from optional media content. Either collaborator may be null: the
 * getters then return null or 0.0f, and the setter does nothing. Every other playback query and
 * control throws RemoteException without declaring it.
 */
package app.ads.internal;

import android.os.RemoteException;

import javax.annotation.Nullable;

public final class AdOverlayStub extends ResponseHelperFactory {
  @Nullable
  public final MediaContent mediaController;

  @Nullable
  public final IVideoController delegate;
  /**
   * Guards the delegate calls, so getting and setting lifecycle callbacks through this object
   * never overlap.
   */
  public final Object lock = new Object();

  public AdOverlayStub(@Nullable IVideoController delegate, @Nullable MediaContent mediaController) {
    this.delegate = delegate;
    this.mediaController = mediaController;
  }

  @Override
  public final VideoLifecycleCallbacks getVideoLifecycleCallbacks() throws RemoteException {
    synchronized (this.lock) {
      if (this.delegate != null) {
        return this.delegate.getVideoLifecycleCallbacks();
      }
      return null;
    }
  }

  @Override
  public final void setVideoLifecycleCallbacks(VideoLifecycleCallbacks callbacks) throws RemoteException {
    synchronized (this.lock) {
      if (this.delegate != null) {
        this.delegate.setVideoLifecycleCallbacks(callbacks);
      }
    }
  }

  @Override
  public final float getDuration() {
    MediaContent mediaController = this.mediaController;
    if (mediaController != null) {
      return mediaController.getDuration();
    }
    // With no media content the duration is reported as 0.0f rather than as an error;
    // getCurrentTime does the same.
    return 0.0f;
  }

  @Override
  public final float getCurrentTime() {
    MediaContent mediaController = this.mediaController;
    if (mediaController != null) {
      return mediaController.getCurrentTime();
    }
    return 0.0f;
  }

  @Override
  public final float getAspectRatio() {
    // The checked RemoteException escapes unchecked through sneakyThrow, so callers receive it
    // even though this override declares no throws clause; the remaining playback methods work the
    // same way.
    throw sneakyThrow(new RemoteException());
  }

  @Override
  public final int getPlaybackState() {
    throw sneakyThrow(new RemoteException());
  }

  @Override
  public final boolean isMuted() {
    throw sneakyThrow(new RemoteException());
  }

  @Override
  public final boolean isCustomControlsEnabled() {
    throw sneakyThrow(new RemoteException());
  }

  @Override
  public final boolean isClickToExpandEnabled() {
    throw sneakyThrow(new RemoteException());
  }

  @Override
  public final void play() {
    throw sneakyThrow(new RemoteException());
  }

  @Override
  public final void pause() {
    throw sneakyThrow(new RemoteException());
  }

  @Override
  public final void mute(boolean volumeControlEnabled) {
    throw sneakyThrow(new RemoteException());
  }

  @Override
  public final void stop() {
    throw sneakyThrow(new RemoteException());
  }

  // Throws the checked exception without declaring it.
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    // The cast to T is unchecked and erased, so the original Throwable is rethrown as it is. The
    // RuntimeException return type only lets callers write throw for flow analysis.
    throw (T) thrown;
  }
}
