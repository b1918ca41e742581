package app.dynamite.loader;

import android.content.Context;

import com.google.android.gms.dynamite.DynamiteModule;

/**
 * Implementation of a selection policy that attempts to use the remote version, but falls back to
 * the local one if the remote version is not available.
 */
public final class PreferRemoteLoader implements DynamiteModule.VersionPolicy {

  /**
   * Remote version wins whenever nonzero; the local version is only queried when remote is zero.
   */
  @Override
  public final ModuleLoadResult selectModule(
          Context context,
          String module,
          ModuleLoader loader) {

    ModuleLoadResult result = new ModuleLoadResult();
    // With remote found, localVersion stays 0 because it is never queried.
    if ((result.remoteVersion = loader.loadVersion(context, module, true)) != 0) {
      result.selection = 1;
    } else if ((result.localVersion = loader.getLocalVersion(context, module)) != 0) {
      // If both are zero, selection stays 0, meaning nothing is available.
      result.selection = -1;
    }

    return result;
  }
}
