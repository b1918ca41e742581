/*
 * Immutable triple of a type code and two ints built from ad config. An interstitial config gives
 * the terminal type 3, fluid gives 2 and native gives 0. Any other config gives type 1 with its
 * width and height.
 */
package app.ads.internal;

/**
 * Result type with two values.
 */
public final class ResultState {
  static final int TYPE_SUCCESS = 1;

  static final int TYPE_FINAL_FAILURE = 3;

  public final int type;

  public final int value;

  public final int extra;

  public static ResultState from(AdExtrasParcel config) {
    // The checks run in order, so a config flagged as both interstitial and native gives type 3.
    if (config.isInterstitial) {
      return new ResultState(TYPE_FINAL_FAILURE, 0, 0);
    }
    if (config.isFluid) {
      return new ResultState(2, 0, 0);
    }
    if (config.isNative) {
      return empty();
    }
    return success(config.widthPixels, config.heightPixels);
  }

  public static ResultState success(int value, int extra) {
    return new ResultState(TYPE_SUCCESS, value, extra);
  }

  public static ResultState empty() {
    return new ResultState(0, 0, 0);
  }

  public ResultState(
      int type,
      int value,
      int extra) {
    this.type = type;
    this.value = value;
    this.extra = extra;
  }

  public final boolean isTerminal() {
    return type == TYPE_FINAL_FAILURE;
  }

}
