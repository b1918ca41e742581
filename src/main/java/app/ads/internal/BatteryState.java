package app.ads.internal;

import android.os.Bundle;

/**
 * Signal of the device's battery: its charge level (0 to 1, -1 when unknown) and whether it is charging.
 */
public final class BatteryState implements ResultCallback3<Bundle> {
    public final double level;
    public final boolean isCharging;

    public BatteryState(double level, boolean isCharging) {
        this.level = level;
        this.isCharging = isCharging;
    }

    @Override
    public final void accept(Bundle bundle) {
        // Nested under the "battery" key, so a second accept on the same bundle replaces the
        // earlier entry.
        Bundle battery = new Bundle();
        battery.putBoolean("is_charging", isCharging);
        // Written as given, so -1 passes straight through when the level is unknown.
        battery.putDouble("battery_level", level);
        bundle.putBundle("battery", battery);
    }
}
