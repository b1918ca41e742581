/*
 * Counts back-and-forth gyroscope flicks and, when a configured number of them land within one
 * time window, registers a NoOpListener on the listener with a gesture trigger. start registers
 * the detector with the sensor manager once. onSensorChanged then sums the y-axis rate, notes
 * swings past a threshold in each direction, and counts a flick once both directions have been
 * seen. Every reading rechecks the enabled flag and rereads the window, threshold and count flags.
 */
package app.ads.internal;

import ads.util.AdLog;
import ads.signals.ServiceLocator;
import ads.util.AdsUtil;
import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;

import javax.annotation.Nullable;
import javax.annotation.concurrent.GuardedBy;

public final class FlickDetector implements SensorEventListener {
  /**
   * Set after registration, so repeated start calls register with the sensor manager only once.
   */
  @GuardedBy("this")
  public boolean writeJournalFlag = false;

  @Nullable public final SensorManager sensorManager;

  @Nullable public final Sensor rotationSensor;

  /** Accumulated y-axis gyroscope reading, scaled by four. */
  public Float rotation = 0.0f;

  /** Reference value the accumulated rotation is compared against. */
  public float lowRotationDelta = 0.0f;

  /** When the last flick was detected or the detection window was restarted. */
  public long lastDetectionTime = ServiceLocator.instance.lifecycleHelper.currentTimeMillis();

  /** Flicks counted within the current detection window. */
  public int counter = 0;

  /** The rotation rose above the reference by more than the threshold. */
  public boolean sawLowDelta = false;

  /** The rotation fell below the reference by more than the threshold. */
  public boolean sawHighRotationDelta = false;

  @Nullable public FlickListener listener = null;

  /**
   * Create a flick detector.
   *
   * @param context The context used to obtain the sensor manager.
   */
  public FlickDetector(Context context) {
    this.sensorManager = (SensorManager) context.getSystemService(Context.SENSOR_SERVICE);
    if (this.sensorManager != null) {
      this.rotationSensor = this.sensorManager.getDefaultSensor(Sensor.TYPE_GYROSCOPE);
    } else {
      this.rotationSensor = null;
    }
  }

  /** Register this detector with the system sensor manager. */
  public final void start() {
    synchronized (this) {
      if (!AdGlobals.instance.flags.get(AdConfig4.enabledFlag).booleanValue()) {
        return;
      }
      if (!this.writeJournalFlag
          && this.sensorManager != null
          && this.rotationSensor != null) {
        this.sensorManager.registerListener(this, this.rotationSensor, 2);
        this.writeJournalFlag = true;
        AdLog.info("Listening for flick gestures.");
      }
    }
    // Checked outside the lock, so the warning is logged on every start call while either the
    // manager or the sensor is missing.
    if (this.sensorManager == null || this.rotationSensor == null) {
      AdsUtil.logWarning("Flick detection failed to initialize. Failed to obtain gyroscope.");
    }
  }

  @Override
  public final void onSensorChanged(SensorEvent event) {
    if (!AdGlobals.instance.flags.get(AdConfig4.enabledFlag).booleanValue()) {
      return;
    }
    long gameId = ServiceLocator.instance.lifecycleHelper.currentTimeMillis();
    long windowFlag = (long)
        AdGlobals.instance.flags.get(AdConfig4.windowFlag).intValue();
    // A gap longer than the window resets the count and both flags and moves the reference to the
    // current rotation; e.g. with a window of 500 and a last time of 1000, a reading at 1501
    // resets.
    if (this.lastDetectionTime + windowFlag < gameId) {
      this.lastDetectionTime = gameId;
      this.counter = 0;
      this.sawLowDelta = false;
      this.sawHighRotationDelta = false;
      this.lowRotationDelta = this.rotation;
    }

    // The rotation is a running sum of readings, not the current rate.
    this.rotation = this.rotation + (event.values[1] * 4.0f);
    // The reference moves to the rotation at each threshold crossing, so a flick needs one up
    // swing and one down swing, each measured from the last extreme; e.g. with threshold 3 and
    // reference 0, a rotation of 4 sets sawLowDelta and moves the reference to 4, and a later 0.5
    // sets sawHighRotationDelta.
    if (this.rotation
        > this.lowRotationDelta
            + AdGlobals.instance.flags.get(AdConfig4.thresholdFlag).floatValue()) {
      this.lowRotationDelta = this.rotation;
      this.sawLowDelta = true;
    } else if (this.rotation
        < this.lowRotationDelta
            - AdGlobals.instance.flags.get(AdConfig4.thresholdFlag).floatValue()) {
      this.lowRotationDelta = this.rotation;
      this.sawHighRotationDelta = true;
    }

    // Resets both values after the sum overflows to infinity, so later comparisons still work.
    if (this.rotation.isInfinite()) {
      this.rotation = 0.0f;
      this.lowRotationDelta = 0.0f;
    }

    if (this.sawHighRotationDelta && this.sawLowDelta) {
      AdLog.info("Flick detected.");
      this.lastDetectionTime = gameId;
      this.counter = this.counter + 1;
      this.sawHighRotationDelta = false;
      this.sawLowDelta = false;
      // Fires only when the counter equals the count exactly, so further flicks in the same window
      // do not fire again.
      if (this.listener != null
          && this.counter
              == AdGlobals.instance.flags.get(AdConfig4.countFlag).intValue()) {
        InspectorEventBus intentDispatcher = (InspectorEventBus) this.listener;
        intentDispatcher.register(
            new NoOpListener(), TriggerSource.GESTURE);
      }
    }
  }

  @Override
  public final void onAccuracyChanged(Sensor sensor, int accuracy) {}
}
