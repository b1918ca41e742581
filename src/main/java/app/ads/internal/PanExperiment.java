package app.ads.internal;

/**
 * Experiment flags for PAN.
 */
public final class PanExperiment {
  /**
   * Empty by default.
   */
  public static final Flag<String> PAN_EXPERIMENT_ID =
      Flag.ofString("gads:pan:experiment_id", "");
}
