package app.ads.internal;

import ads.dialog.PlayerControls;

import java.util.Map;

/**
 * Applies the opted-out flag from an event's parameters to the player controls.
 */
public final class VerticalOptOutListener implements EventReceiver {
   public final PlayerControls settings;

   public VerticalOptOutListener(PlayerControls settings) {
      this.settings = settings;
   }

   @Override
   public final void accept(Map<String, String> params) {
      PlayerControls controls = this.settings;
      // A missing or non-"true" value parses as false, so controls are unmuted.
      controls.setMuted(Boolean.parseBoolean(params.get("content_vertical_opted_out")));
   }
}
