/*
 * Sends log events to a binder service once shared initialization has finished. The constructor
 * queues a LoggingInitTask on the config's executor; logEvent blocks on the static initLatch until
 * it is opened, then checks loggingEnabled and the static clearcutService. It builds an event with
 * package name, timestamp and optional label and stack trace, and sends its bytes followed by
 * further transactions. Every exception is caught inside logEvent, so callers never see one.
 */
package app.ads.internal;

import android.os.ConditionVariable;
import android.os.Parcel;
import android.os.RemoteException;
import android.util.Log;
import app.binder.base.BinderProxy;

import java.io.PrintWriter;
import java.io.StringWriter;
import java.util.Objects;
import java.util.Random;

public final class ClearcutLogger {
    /**
     * Static, so one opening releases waiting logEvent callers of every instance.
     */
    public static final ConditionVariable initLatch = new ConditionVariable();
    public static volatile ClearcutService clearcutService = null;
    public static volatile Random randomInstance = null;

    public final TaskHolder config;
    public volatile Boolean loggingEnabled;

    public ClearcutLogger(TaskHolder config) {
        this.config = config;
        config.executor.execute(new LoggingInitTask(this));
    }

    /**
     * Double-checked lazy creation; the volatile field makes the published Random visible to other
     * threads.
     */
    public static Random getRandom() {
        if (randomInstance == null) {
            synchronized (ClearcutLogger.class) {
                if (randomInstance == null) {
                    randomInstance = new Random();
                }
            }
        }
        return randomInstance;
    }

    public final void logEvent(int code, int variant, long timestamp, String message, Exception exception) {
        try {
            initLatch.block();
            // Unboxing throws NullPointerException if loggingEnabled is still null; the outer
            // catch swallows it, so the event is dropped.
            if (!loggingEnabled) {
                return;
            }
            if (clearcutService == null) {
                return;
            }
            ClearcutEventBuilder builder = ClearcutEvent.newBuilder();
            String packageName = config.context.getPackageName();
            // Every setter is preceded by this check: an already built builder is copied before
            // writing and marked unbuilt again.
            if (builder.isBuilt) {
                builder.copyOnWrite();
                builder.isBuilt = false;
            }
            ClearcutEvent.setPackageName((ClearcutEvent) builder.instance, packageName);
            if (builder.isBuilt) {
                builder.copyOnWrite();
                builder.isBuilt = false;
            }
            ClearcutEvent.setTimestamp((ClearcutEvent) builder.instance, timestamp);
            if (message != null) {
                String tag = message;
                if (builder.isBuilt) {
                    builder.copyOnWrite();
                    builder.isBuilt = false;
                }
                ClearcutEvent.setLabel((ClearcutEvent) builder.instance, tag);
            }
            if (exception != null) {
                StringWriter stringWriter = new StringWriter();
                PrintWriter printWriter = new PrintWriter(stringWriter);
                // The stack trace is rendered into a string through a StringWriter and stored
                // together with the exception's class name.
                ThrowableHelper.instance.printStackTrace(exception, printWriter);
                String trace = stringWriter.toString();
                if (builder.isBuilt) {
                    builder.copyOnWrite();
                    builder.isBuilt = false;
                }
                ClearcutEvent.setStackTrace((ClearcutEvent) builder.instance, trace);
                String errorClass = exception.getClass().getName();
                if (builder.isBuilt) {
                    builder.copyOnWrite();
                    builder.isBuilt = false;
                }
                ClearcutEvent.setExceptionClass((ClearcutEvent) builder.instance, errorClass);
            }
            ClearcutService service = clearcutService;
            byte[] bytes = ((ClearcutEvent) builder.build()).toByteArray();
            Objects.requireNonNull(service);
            // A variant of -1 is sent as 0; any other value passes through unchanged.
            int index = variant == -1 ? 0 : variant;
            try {
                // When the service is disabled nothing is sent, even though the event was already
                // built.
                if (!service.enabled) {
                    return;
                }
                BinderProxy proxy = service.binder;
                Parcel parcel = proxy.obtainParcel();
                parcel.writeByteArray(bytes);
                // Transactions run in a fixed order: event bytes (5), index (6), code (7), a null
                // int array (4), then a call with an empty parcel (3).
                proxy.transact(5, parcel);
                BinderProxy proxy2 = service.binder;
                Parcel parcel2 = proxy2.obtainParcel();
                parcel2.writeInt(index);
                proxy2.transact(6, parcel2);
                BinderProxy proxy3 = service.binder;
                Parcel parcel3 = proxy3.obtainParcel();
                parcel3.writeInt(code);
                proxy3.transact(7, parcel3);
                BinderProxy proxy4 = service.binder;
                Parcel parcel4 = proxy4.obtainParcel();
                parcel4.writeIntArray(null);
                proxy4.transact(4, parcel4);
                BinderProxy proxy5 = service.binder;
                Parcel parcel5 = proxy5.obtainParcel();
                proxy5.transact(3, parcel5);
            } catch (RemoteException exceptionForError) {
                // A RemoteException from any transaction ends the sequence, so later transactions
                // are skipped; it is logged at debug level.
                Log.d("GASS", "Clearcut log failed", exceptionForError);
            }
        } catch (Exception e) {
        }
    }
}
