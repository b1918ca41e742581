/*
 * Stores the content_vertical_opted_out parameter of each received event in the settings store.
 */
package app.ads.internal;

import ads.api.internal.util.SettingsStore;

import java.util.Map;

public final class VerticalOptOutListener implements EventReceiver {
   public final SettingsStore settings;

   public VerticalOptOutListener(SettingsStore settings) {
      this.settings = settings;
   }

   @Override
   public final void receive(Map<String, String> params) {
      SettingsStore controls = this.settings;
      // Boolean.parseBoolean is true only for the text true in any letter case; a missing key or
      // any other text stores false.
      controls.setContentVerticalOptedOut(Boolean.parseBoolean(params.get("content_vertical_opted_out")));
   }
}
