package app.ads.internal;

import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.os.Handler;
import android.view.Display;
import android.view.Surface;
import android.view.WindowManager;

import javax.annotation.concurrent.GuardedBy;

/**
 * Listens to rotation sensor events and keeps the latest rotation matrix, remapped to the
 * current display rotation.
 */
public final class RotationSensorListener implements SensorEventListener {
  /**
   * Used to unregister this object from sensor updates.
   */
  public final SensorManager sensorManager;

  /**
   * The display whose rotation is used to remap the matrix.
   */
  public final Display display;

  /**
   * Handler used while registered; null once stopped.
   */
  public Handler handler;

  /**
   * Temporarily stores the current rotation matrix between reads.
   */
  public final float[] rotationMatrix;

  /**
   * Temporarily stores the remapped rotation matrix between reads.
   */
  public final float[] remappedMatrix;

  /**
   * cachedRotationMatrix is the last rotation matrix read.
   */
  @GuardedBy("sensorThreadLock")
  public float[] cachedRotationMatrix;

  /**
   * Guards cachedRotationMatrix, which is read by getRotationMatrix and written from the sensor
   * thread.
   */
  public final Object lock;

  public EventMarker listener;

  public RotationSensorListener(Context context) {
    sensorManager = (SensorManager) context.getSystemService(Context.SENSOR_SERVICE);
    display =
        ((WindowManager) context.getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay();
    rotationMatrix = new float[9];
    remappedMatrix = new float[9];
    lock = new Object();
  }

  /**
   * Safe to call more than once: the second call sees a null handler and returns.
   */
  public final void unregister() {
    if (handler == null) {
      // Already stopped
      return;
    }
    sensorManager.unregisterListener(this);
    // The quit task is posted to the handler's own looper, so the sensor thread ends after it
    // finishes any queued events.
    handler.post(new LooperQuitTask());
    handler = null;
  }

  /**
   * Get the current rotation matrix.
   *
   * @param matrix the matrix to receive the rotation
   * @return true if a matrix has successfully been retrieved.
   */
  public final boolean getRotationMatrix(float[] matrix) {
    synchronized (lock) {
      // Returns false until the first non-zero sensor event has arrived.
      if (cachedRotationMatrix == null) {
        return false;
      }
      // Copies nine floats, so the caller's array must hold at least nine.
      System.arraycopy(cachedRotationMatrix, 0, matrix, 0, 9);
      return true;
    }
  }

  @Override
  public final void onAccuracyChanged(Sensor sensor, int accuracy) {
    // Not used by this implementation.
  }

  @Override
  public final void onSensorChanged(SensorEvent event) {
    // Events whose rotation values are all zero are ignored.
    if (event.values[0] == 0 && event.values[1] == 0 && event.values[2] == 0) {
      // An all-zero vector is treated as no reading, so the cached matrix keeps its last value.
      return;
    }
    // The cache array is made lazily under the lock, so readers see null until the first usable
    // event.
    synchronized (lock) {
      if (cachedRotationMatrix == null) {
        cachedRotationMatrix = new float[9];
      }
    }

    // Transform the current rotation vector into a rotation matrix.
    SensorManager.getRotationMatrixFromVector(rotationMatrix, event.values);

    // Remap the matrix values based on the display's current rotation
    switch (display.getRotation()) {
      // Each rotation swaps or negates the X and Y axes, so the matrix stays relative to the
      // screen as displayed.
      case Surface.ROTATION_90:
        SensorManager.remapCoordinateSystem(
            rotationMatrix,
            SensorManager.AXIS_Y,
            SensorManager.AXIS_MINUS_X,
            remappedMatrix);
        break;
      case Surface.ROTATION_180:
        SensorManager.remapCoordinateSystem(
            rotationMatrix,
            SensorManager.AXIS_MINUS_X,
            SensorManager.AXIS_MINUS_Y,
            remappedMatrix);
        break;
      case Surface.ROTATION_270:
        SensorManager.remapCoordinateSystem(
            rotationMatrix,
            SensorManager.AXIS_MINUS_Y,
            SensorManager.AXIS_X,
            remappedMatrix);
        break;
      case Surface.ROTATION_0:
      default:
        System.arraycopy(rotationMatrix, 0, remappedMatrix, 0, 9);
        break;
    }

    // Transpose the remapped matrix.
    float temp = remappedMatrix[1];
    // Swapping the three off-diagonal pairs gives the transpose, which for a rotation matrix is
    // its inverse.
    remappedMatrix[1] = remappedMatrix[3];
    remappedMatrix[3] = temp;
    temp = remappedMatrix[2];
    remappedMatrix[2] = remappedMatrix[6];
    remappedMatrix[6] = temp;
    temp = remappedMatrix[5];
    remappedMatrix[5] = remappedMatrix[7];
    remappedMatrix[7] = temp;

    // rotationMatrix and remappedMatrix are only used on the sensor thread; only the final copy
    // into the cache is done under the lock.
    synchronized (lock) {
      System.arraycopy(remappedMatrix, 0, cachedRotationMatrix, 0, 9);
    }

    if (listener != null) {
      // The listener is cast to TickerListener; any other EventMarker fails here.
      TickerListener tickerListener = (TickerListener) listener;
      synchronized (tickerListener.lock) {
        // Wakes threads waiting on the ticker's lock once a new matrix is ready.
        tickerListener.lock.notifyAll();
      }
    }
  }
}
