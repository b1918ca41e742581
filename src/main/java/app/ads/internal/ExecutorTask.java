/*
 * An AdViewProvider that has no view. Its only work is in registerListeners, which submits the
 * stored task to the executor. The view, size and content getters return null or zero, and bind
 * and destroy do nothing.
 */
package app.ads.internal;

import android.view.View;
import android.view.ViewGroup;

import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicReference;

public final class ExecutorTask extends AdViewProvider {
  public final Executor executor;
  public final AdReadyCallback owner;
  public final Runnable task;

  public ExecutorTask(
      ServiceBundle config,
      AdReadyCallback owner,
      Runnable task,
      Executor executor) {
    super(config);
    this.owner = owner;
    this.task = task;
    this.executor = executor;
  }

  @Override
  public final void registerListeners() {
    // The task is placed in an AtomicReference inside a RunOnceRunnable, which is wrapped together
    // with this provider in an OwnerFallbackRunnable. The executor decides when and on which
    // thread it runs, so this method may return before the task starts.
    AtomicReference<Runnable> reference = new AtomicReference<>(task);
    RunOnceRunnable currentRunnable = new RunOnceRunnable(reference);
    this.executor.execute(new OwnerFallbackRunnable(this, currentRunnable));
  }

  @Override
  public final View getAdView() {
    return null;
  }

  @Override
  public final int getAdHeight() {
    return 0;
  }

  @Override
  public final void bindAdView(ViewGroup container, AdExtrasParcel viewSizeResult) {}

  @Override
  public final void destroyAd() {}

  @Override
  public final IVideoController getAdContent() {
    return null;
  }

  @Override
  public final AdSizeSpec getAdSize() {
    return null;
  }

  @Override
  public final AdSizeSpec getFallbackAdSize() {
    return null;
  }
}
