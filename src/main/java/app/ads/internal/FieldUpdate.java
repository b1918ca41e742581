/*
 * Config consumer that builds a FieldUpdateMessage from the stored enabled flag and level, then
 * writes it into the target builder's instance through ConfigDefaults.write.
 */
package app.ads.internal;

public final class FieldUpdate implements ConfigConsumer {
  public final boolean enabled;
  public final int level;

  @Override
  public final void accept(ConfigBuilder target) {
    boolean enabled = this.enabled;
    int level = this.level;
    int state = SignalState.current;
    BaseBuilder builder = FieldUpdateMessage.newBuilder();
    // Enabled is set only when it differs from the fresh builder's current value, while level is
    // always set, even when equal.
    if (((FieldUpdateMessage) builder.instance).getEnabled() != enabled) {
      // A built message is copied before it is changed.
      if (builder.isBuilt) {
        builder.copyOnWrite();
        builder.isBuilt = false;
      }
      FieldUpdateMessage.setEnabled((FieldUpdateMessage) builder.instance, enabled);
    }
    if (builder.isBuilt) {
      builder.copyOnWrite();
      builder.isBuilt = false;
    }
    FieldUpdateMessage.setLevel((FieldUpdateMessage) builder.instance, level);
    FieldUpdateMessage update = (FieldUpdateMessage) builder.build();
    // The target gets the same copy-before-change treatment, so messages already built from it
    // keep their old contents.
    if (target.isBuilt) {
      target.copyOnWrite();
      target.isBuilt = false;
    }
    ConfigDefaults.write(target.instance, update);
  }

  public FieldUpdate(boolean enabled, int level) {
    this.enabled = enabled;
    this.level = level;
  }
}
