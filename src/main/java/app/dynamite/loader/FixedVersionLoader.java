package app.dynamite.loader;

import android.content.Context;

/**
 * Implementation of a {@link ModuleLoader} that reports no loadable version and always returns a
 * predefined local version.
 */
public final class FixedVersionLoader implements ModuleLoader {

  /**
   * Returned for every module name.
   */
  public final int version;

  public FixedVersionLoader(int version) {
    this.version = version;
  }

  @Override
  public final int loadVersion(Context context, String module, boolean useLocal) {
    // Zero means no loadable version, so policies fall back to the local value.
    return 0;
  }

  @Override
  public final int getLocalVersion(Context context, String module) {
    return version;
  }
}
