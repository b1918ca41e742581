/*
 * Declares two boolean flags, each off by default and looked up by its string key.
 */
package app.ads.internal;

/**
 * This class contains debugging flags.
 */
public final class DebugFlags {
  public static final Flag<Boolean> DEBUG_LOGGING_ENABLED =
      Flag.ofBoolean("gads:debug_logging_feature:enable", false);
  public static final Flag<Boolean> DEBUG_INTERCEPT_WEB_VIEW =
      Flag.ofBoolean("gads:debug_logging_feature:intercept_web_view", false);
}
