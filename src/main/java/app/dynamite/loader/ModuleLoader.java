package app.dynamite.loader;

import android.content.Context;

/**
 * Helper used by a selection policy to get the versions of a module.
 */
public interface ModuleLoader {

  /**
   * Returns the loadable version of a module.
   *
   * @param context The application context of the calling application.
   * @param module The name of the module to be queried.
   * @return The version of the module.
   */
  int loadVersion(Context context, String module, boolean b);

  /**
   * Returns the local version of a module.
   *
   * @param context The application context of the calling application.
   * @param module The name of the module to be queried.
   * @return The local version of the module.
   */
  int getLocalVersion(Context context, String module);
}
