/*
 * Builder for SettingsMessage that starts from its default instance; both constructors do the
 * same, and the marker is not used.
 */
package app.ads.internal;

public final class SettingsBuilder extends ProtoBuilder<SettingsMessage, SettingsBuilder> implements ProtoMessageOrBuilder {
  public SettingsBuilder() {
    super(SettingsMessage.getDefaultInstance());
  }

  public SettingsBuilder(ConstructorMarker marker) {
    super(SettingsMessage.getDefaultInstance());
  }
}
