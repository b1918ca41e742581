package app.ads.internal;

public final class DeferredInitTask implements Runnable2 {

  public final Initializer registry;
  public final ConfigHolder key;
  public final ClockSource context;
  public final Owner pipeline;

  public DeferredInitTask(Initializer owner, ConfigHolder key, ClockSource context,
                   Owner pipeline) {
    this.registry = owner;
    this.key = key;
    this.context = context;
    this.pipeline = pipeline;
  }

  @Override
  public final void run() throws WrappedException2 {
    Initializer registry = this.registry;
    ConfigHolder key = this.key;
    ClockSource context = this.context;
    Owner pipeline = this.pipeline;

    registry.delegate.initialize(key, context, pipeline);
  }
}
