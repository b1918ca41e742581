package app.dynamite.loader;

/**
 * Result of a module version selection.
 *
 * <p>If selection is zero, then neither the local nor remote modules are available. If it is a
 * negative value, then the local module should be loaded. If it is a positive value, then the remote
 * module should be loaded. {@link #localVersion} and {@link #remoteVersion} hold the versions that
 * were found, or zero.
 */
public final class ModuleLoadResult {

  /**
   * Zero means that version was not found or not queried.
   */
  public int localVersion = 0;
  public int remoteVersion = 0;
  /**
   * Sign selects the source: 0 none, negative local, positive remote.
   */
  public int selection = 0;
}
