/*
 * Reads the battery state once per call and returns it as a BatteryState holding a charge fraction
 * and a charging flag. It gets the sticky battery-changed broadcast through the source's context.
 * With no broadcast, the level is -1.0 and charging is false.
 */
package app.ads.internal;

// A battery state reader.
public final class BatteryReader implements java.util.concurrent.Callable {
    public final AsyncLoaderFactory source;

    // Creates a new BatteryReader instance from the given source.
    public BatteryReader(AsyncLoaderFactory source) {
        this.source = source;
    }

    @Override
    public final Object call() {
        double level;
        boolean isCharging;

        AsyncLoaderFactory source = this.source;
        java.util.Objects.requireNonNull(source);

        android.content.IntentFilter filter = new android.content.IntentFilter("android.intent.action.BATTERY_CHANGED");
        // A null receiver returns the current sticky intent without leaving any receiver
        // registered.
        android.content.Intent intent = source.context.registerReceiver(null, filter);

        if (intent != null) {
            int status = intent.getIntExtra("status", -1);
            double rawLevel = intent.getIntExtra("level", -1);
            double scale = intent.getIntExtra("scale", -1);
            Double.isNaN(rawLevel);
            Double.isNaN(scale);
            // The fraction is level over scale, so 50/100 gives 0.5. Using doubles keeps the
            // division from truncating, and missing extras give -1/-1, which is 1.0.
            level = rawLevel / scale;
            // Status 2 means charging and 5 means full in the platform's BatteryManager constants,
            // and both count as charging.
            isCharging = (status == 2 || status == 5);
        } else {
            level = -1.0;
            isCharging = false;
        }

        return new BatteryState(level, isCharging);
    }
}
