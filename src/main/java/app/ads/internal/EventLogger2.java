package app.ads.internal;

import android.content.Context;

import app.ads.internal.Preconditions;

import java.io.PrintWriter;
import java.io.StringWriter;
import java.util.Map;
import java.util.concurrent.Executor;
import tasks.core.CallableTaskRunnable;
import tasks.core.CompletableTask;
import tasks.core.Task;

public final class EventLogger2 {
  public static volatile int logVersion = 1;

  public final Task<LogClient> pending;

  public final Executor executor;

  public final Context context;

  public final boolean enabled;

  public static EventLogger2 create(Context context, Executor executor, boolean enabled) {
    ContextSignalTask contextSignalTask = new ContextSignalTask(context, enabled);
    Preconditions.checkNotNull(executor, "Executor must not be null");
    Preconditions.checkNotNull(contextSignalTask, "Callback must not be null");
    CompletableTask<LogClient> completableTask = new CompletableTask<>();
    executor.execute(new CallableTaskRunnable(completableTask, contextSignalTask));

    return new EventLogger2(context, executor, completableTask, enabled);
  }

  public final Task<Boolean> logEvent(int code, long elapsedTime, Exception exception,
      String message, Map<String,String> map, String label) {
    if (!enabled) {
      return pending.continueWith(executor, Task::isSuccessful);
    }

    // Each mutation first copies the builder's message if it was already built.
    EventProtoBuilder builder = EventProto.newBuilder();
    String packageName = context.getPackageName();
    if (builder.isBuilt) {
      builder.copyOnWriteInternal();
      builder.isBuilt = false;
    }
    EventProto.setPackageName(builder.instance, packageName);
    if (builder.isBuilt) {
      builder.copyOnWriteInternal();
      builder.isBuilt = false;
    }
    EventProto.setElapsedTime(builder.instance, elapsedTime);
    int version = logVersion;
    if (builder.isBuilt) {
      builder.copyOnWriteInternal();
      builder.isBuilt = false;
    }
    EventProto.setVersion(builder.instance, version);
    if (exception != null) {
      Object errorLogsLock = ErrorLogs.lock;
      StringWriter stringWriter = new StringWriter();
      PrintWriter printWriter = new PrintWriter(stringWriter);
      ThrowableHelper.instance.printStackTrace(exception, printWriter);
      String stackTrace = stringWriter.toString();
      if (builder.isBuilt) {
        builder.copyOnWriteInternal();
        builder.isBuilt = false;
      }
      EventProto.setStackTrace(builder.instance, stackTrace);
      String exceptionClass = exception.getClass().getName();
      if (builder.isBuilt) {
        builder.copyOnWriteInternal();
        builder.isBuilt = false;
      }
      EventProto.setExceptionClass(builder.instance, exceptionClass);
    }

    if (label != null) {
      if (builder.isBuilt) {
        builder.copyOnWriteInternal();
        builder.isBuilt = false;
      }
      EventProto.setLabel(builder.instance, label);
    }

    if (message != null) {
      if (builder.isBuilt) {
        builder.copyOnWriteInternal();
        builder.isBuilt = false;
      }
      EventProto.setMessage(builder.instance, message);
    }

    return pending.continueWith(executor,
        new LogEventTask(builder, code));
  }

  /**
   * Logs an exception.
   *
   * <p>Adds on to protobuf: stackTrace, exceptionClass
   *
   * @param logCode A {@code int} representing the event code.
   * @param elapsedTime A {@code long} representing the elapsed time.
   * @param exception An {@code Exception} instance, or {@code null}.
   * @return A {@code Task<Boolean>} representing the successfulness of logging the exception.
   */
  public final Task<Boolean> logException(int logCode, long elapsedTime, Exception exception) {
    return logEvent(logCode, elapsedTime, exception, null, null, null);
  }

  /**
   * Logs an event code.
   *
   * @param logCode A {@code int} representing the event code.
   * @param elapsedTime A {@code long} representing the elapsed time.
   * @return A {@code Task<Boolean>} representing the successfulness of logging the code.
   */
  public final Task<Boolean> logCode(int logCode, long elapsedTime) {
    return logEvent(logCode, elapsedTime, null, null, null, null);
  }

  /**
   * Logs an event code alongside a message.
   *
   * <p>Adds on to protobuf: message
   *
   * @param logCode A {@code int} representing the event code.
   * @param elapsedTime A {@code long} representing the elapsed time.
   * @param message A {@code String} representing the message
   * @return A {@code Task} representing the successfulness of logging the code.
   */
  public final Task logMessage(int logCode, long elapsedTime, String message) {
    return logEvent(logCode, elapsedTime, null, message, null, null);
  }

  /**
   * Logs an event code alongside a label.
   *
   * <p>Adds on to protobuf: label
   *
   * @param logCode A {@code int} representing the event code.
   * @param label A {@code String} representing the label
   * @return A {@code Task<Boolean>} representing the successfulness of logging the label.
   */
  public final Task<Boolean> logLabel(int logCode, String label) {
    return logEvent(logCode, 0L, null, null, null, label);
  }

  public EventLogger2(
      Context context, Executor executor, Task<LogClient> pending, boolean enabled) {
    this.context = context;
    this.executor = executor;
    this.pending = pending;
    this.enabled = enabled;
  }
}
