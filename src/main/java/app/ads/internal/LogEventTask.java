/*
 * Runs after a task that yields a LogClient. On success, it serializes the event built by the
 * source and sends it with the flags as a fixed series of binder transactions on the log service.
 * It returns TRUE whenever the task succeeded, even if the client was disabled or sending failed,
 * and FALSE otherwise.
 */
package app.ads.internal;

import android.os.Parcel;
import android.os.RemoteException;
import android.util.Log;

import tasks.core.Continuation;
import tasks.core.Task;

public final class LogEventTask implements Continuation {

  public final EventProtoBuilder source;
  public final int flags;

  public LogEventTask(EventProtoBuilder source, int flags) {
    this.source = source;
    this.flags = flags;
  }

  @Override
  public final Object apply(Task task) {
    EventProtoBuilder source = this.source;
    int flags = this.flags;
    boolean success = task.isSuccessful();
    Boolean result = Boolean.FALSE;
    if (success) {
      LogClient client = (LogClient) task.getResult();
      // The payload is built before the enabled check, so it is built even when nothing is sent.
      byte[] rawPayload = source.build().toByteArray();

      try {
        if (client.enabled) {
          // Each step is a separate binder transaction on the log service.
          LogService service = client.service;
          Parcel data = service.obtainData();
          data.writeByteArray(rawPayload);
          service.transact(5, data);
          service = client.service;
          data = service.obtainData();
          data.writeInt(0);
          service.transact(6, data);
          service = client.service;
          data = service.obtainData();
          data.writeInt(flags);
          service.transact(7, data);
          service = client.service;
          data = service.obtainData();
          data.writeIntArray(null);
          service.transact(4, data);
          service = client.service;
          // The last transaction carries an empty parcel. It follows the payload, an int 0, the
          // flags and a null int array.
          service.transact(3, service.obtainData());
        }
      } catch (RemoteException e) {
        // A binder failure is logged and swallowed, so the result still becomes TRUE.
        Log.d("GASS", "Clearcut log failed", e);
      }
      result = Boolean.TRUE;
    }
    return result;
  }
}
