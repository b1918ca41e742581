/*
 * Copies the request key from the held ConfigHolder into the target's key settings, puts the built
 * settings into the gesture message, and stores the gesture back on the target.
 */
package app.ads.internal;

public final class ConfigWriter implements ConfigConsumer {
  public final ConfigHolder config;

  public ConfigWriter(ConfigHolder config) {
    this.config = config;
  }

  @Override // app.ads.internal.ConfigConsumer
  public final void accept(ConfigBuilder configTarget) {
    ConfigHolder config = this.config;
    Gesturer gesturer = configTarget.getOptions().getGesture();
    BaseBuilder settingsBuilder = (KeySettingsBuilder) configTarget.getOptions().getSettings().getSettingsBuilder();
    String key = config.request.params.key;
    // Each builder marked as built is passed through copyOnWrite before any setter touches its
    // instance.
    if (settingsBuilder.isBuilt) {
      settingsBuilder.copyOnWrite();
      settingsBuilder.isBuilt = false;
    }
    KeySettings.setKey((KeySettings) settingsBuilder.instance, key);
    if (gesturer.isBuilt) {
      gesturer.copyOnWrite();
      gesturer.isBuilt = false;
    }
    ProtoHelper.setField(gesturer.instance, (KeySettings) settingsBuilder.build());
    configTarget.setGesture(gesturer);
  }
}
