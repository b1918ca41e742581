package app.ads.internal;

/** Hands the stored listener to each builder it is applied to. */
public final class ActionBinder implements ConfigConsumer {
  /**
   * The same listener instance is set on every builder passed in.
   */
  public final RewardItem listener;

  /** Sets the stored listener on the builder. */
  @Override
  public final void accept(ConfigBuilder builder) {
    builder.setListener(listener);
  }

  public ActionBinder(RewardItem listener) {
    this.listener = listener;
  }
}
