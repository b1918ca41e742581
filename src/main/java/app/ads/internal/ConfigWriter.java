package app.ads.internal;

/**
 * Copies the request key into the target's settings and attaches the rebuilt settings to the
 * target's gesture.
 */
public final class ConfigWriter implements ConfigConsumer {
  public final ConfigHolder config;

  public ConfigWriter(ConfigHolder config) {
    this.config = config;
  }

  @Override // app.ads.internal.ConfigConsumer
  public final void configure(ConfigTarget configTarget) {
    ConfigHolder config = this.config;
    Gesturer gesturer = configTarget.getOptions().getGesture();
    MessageBuilder settingsBuilder = (SettingsBuilder) configTarget.getOptions().getSettings().getSettingsBuilder();
    String key = config.request.params.key;
    // A dirty builder is copied before its first write, so the shared value it started from stays
    // untouched; the flag is then cleared.
    if (settingsBuilder.dirty) {
      settingsBuilder.copyOnWrite();
      settingsBuilder.dirty = false;
    }
    ProtoMessage.setKey((ProtoMessage) settingsBuilder.value, key);
    if (gesturer.dirty) {
      gesturer.copyOnWrite();
      gesturer.dirty = false;
    }
    ProtoHelper.setField(gesturer.value, (ProtoMessage) settingsBuilder.build());
    configTarget.setGesture(gesturer);
  }
}
