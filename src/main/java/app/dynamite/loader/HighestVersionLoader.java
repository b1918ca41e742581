/*
 * Version policy that asks the loader for both versions and picks the higher, with ties going to
 * remote. For example local 0 and remote 0 gives selection 0, local 5 and remote 5 gives 1, and
 * local 7 with remote 3 gives -1.
 */
package app.dynamite.loader;

import android.content.Context;

import com.google.android.gms.dynamite.DynamiteModule;

/**
 * Implementation of a selection policy that selects the higher version between the local and
 * remote implementation.
 */
public final class HighestVersionLoader implements DynamiteModule.VersionPolicy {

  @Override
  public final ModuleLoadResult selectModule(
          Context context,
          String module,
          ModuleLoader loader) {

    ModuleLoadResult result = new ModuleLoadResult();
    result.localVersion = loader.getLocalVersion(context, module);
    result.remoteVersion = loader.loadVersion(context, module, true);

    int localVersion = result.localVersion;
    if (localVersion == 0) {
      if (result.remoteVersion == 0) {
        result.selection = 0;
        return result;
      }

      localVersion = 0;
    }

    if (result.remoteVersion >= localVersion) {
      result.selection = 1;
    } else {
      result.selection = -1;
    }

    return result;
  }
}
