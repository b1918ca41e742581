/*
 * Runnable that captures an initializer, a config, an ad unit and a load request at construction
 * and, when run, hands the last three to the initializer's delegate load call.
 */
package app.ads.internal;

public final class DeferredInitTask implements Runnable2 {

  public final Initializer registry;
  public final ConfigHolder key;
  public final AdUnitInfo context;
  public final AdLoadRequest pipeline;

  public DeferredInitTask(Initializer owner, ConfigHolder key, AdUnitInfo context,
                   AdLoadRequest pipeline) {
    this.registry = owner;
    this.key = key;
    this.context = context;
    this.pipeline = pipeline;
  }

  @Override
  public final void run() throws WrappedException2 {
    Initializer registry = this.registry;
    ConfigHolder key = this.key;
    AdUnitInfo context = this.context;
    AdLoadRequest pipeline = this.pipeline;

    // Any WrappedException2 thrown by load propagates to the caller of run.
    registry.delegate.load(key, context, pipeline);
  }
}
