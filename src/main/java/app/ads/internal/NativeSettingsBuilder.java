/*
 * Builder for NativeSettings. Both constructors, with or without the marker argument, start from
 * the NativeSettings default instance.
 */
package app.ads.internal;

public final class NativeSettingsBuilder
    extends BaseBuilder<NativeSettings, NativeSettingsBuilder> 
    implements ObjectFactory 
    {

  public NativeSettingsBuilder() {
    super(NativeSettings.getDefaultInstance());
  }

  public NativeSettingsBuilder(EmptyPlaceholderTwo marker) {
    super(NativeSettings.getDefaultInstance());
  }

}
