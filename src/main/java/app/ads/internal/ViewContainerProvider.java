/*
 * On each get, submits a ViewContainerTask that holds this provider to the executor and returns
 * that task's future, so the container, context and names are read by the task.
 */
package app.ads.internal;

import android.content.Context;
import android.view.ViewGroup;

import java.util.Set;

public final class ViewContainerProvider implements
    Lazy<ListenableFuture<ViewContainerInfo>> {

  public final CustomExecutorService executor;
  public final Set<String> names;

  /**
   * The view container.
   */
  public final ViewGroup container;

  public final Context context;

  public ViewContainerProvider(
      CustomExecutorService executor,
      ViewGroup viewContainer,
      Context context,
      Set<String> testDeviceIds) {
    this.executor = executor;
    this.names = testDeviceIds;
    container = viewContainer;
    this.context = context;
  }

  @Override
  public final ListenableFuture<ViewContainerInfo> get() {
    // A new task is submitted on every call, and no result is cached.
    return executor.submit(new ViewContainerTask(this));
  }
}
