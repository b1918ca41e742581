/*
 * Calling start either posts a delayed start message or hands the task to the loader's executor.
 * Then run loads on that thread and posts one outcome message back, which handleMessage turns into
 * callbacks on the looper thread. The loader's currentTask points at this task from start until an
 * outcome is handled or the task is released. A failure is retried by calling start again, up to
 * minRetryCount times; past that, the error becomes the loader's fatalError.
 */
package app.ads.internal;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.os.SystemClock;

import java.io.IOException;
import java.io.UncheckedIOException;

/**
 * One load of a period: runs the loadable on the loader's thread and reports the outcome on the
 * looper it was made on (completed, canceled, or failed and retried with a growing delay).
 */
public final class LoadTask<T extends ExtractingLoadable> extends Handler implements Runnable {
    /**
     * Message codes: a delayed start, a cancel before start, and the three outcomes run can post.
     */
    private static final int MSG_START = 0;
    private static final int MSG_CANCEL = 1;
    private static final int MSG_END_OF_SOURCE = 2;
    private static final int MSG_IO_EXCEPTION = 3;
    private static final int MSG_FATAL_ERROR = 4;

    public final Loader loader;
    public final T loadable;
    public final Dispatcher callback;
    public final int minRetryCount;
    public final long startTimeMs;
    private IOException currentError;
    private int errorCount;
    /**
     * Set only while run executes, so that cancel can interrupt the thread doing the load.
     */
    private volatile Thread executorThread;
    private volatile boolean canceled;
    /**
     * Once released, handleMessage ignores every message and run posts nothing further.
     */
    private volatile boolean released;

    public LoadTask(Loader loader, Looper looper, T loadable, Dispatcher callback, int minRetryCount, long startTimeMs) {
        super(looper);
        this.loader = loader;
        this.loadable = loadable;
        this.callback = callback;
        this.minRetryCount = minRetryCount;
        this.startTimeMs = startTimeMs;
    }

    /** Starts the load after the delay and makes it the loader's current task. */
    public void start(long delayMs) {
        loader.currentTask = this;
        if (delayMs > 0) {
            sendEmptyMessageDelayed(MSG_START, delayMs);
        } else {
            execute();
        }
        ProgressiveSource.onLoadStarted(callback, loadable);
    }

    /** The error of the last attempt once the task failed more often than the count. */
    public IOException getError(int retryCount) {
        // With errorCount 2, getError(1) returns the error but getError(2) returns null.
        return currentError != null && errorCount > retryCount ? currentError : null;
    }

    /** Cancels the load; when released, the outcome is reported at once and nothing more is. */
    public void cancel(boolean released) {
        this.released = released;
        currentError = null;
        // A queued start means the load never ran, so removing it is enough; otherwise the running
        // load is told to cancel and its thread is interrupted.
        if (hasMessages(MSG_START)) {
            removeMessages(MSG_START);
            if (!released) {
                sendEmptyMessage(MSG_CANCEL);
            }
        } else {
            canceled = true;
            loadable.cancelLoad();
            Thread thread = executorThread;
            if (thread != null) {
                thread.interrupt();
            }
        }
        // For a released task the cancel is reported here, synchronously, since handleMessage
        // drops any later message.
        if (released) {
            finish();
            callback.onLoadCanceled(loadable, true);
        }
    }

    @Override
    public void run() {
        try {
            executorThread = Thread.currentThread();
            if (!canceled) {
                loadable.load();
            }
            if (!released) {
                sendEmptyMessage(MSG_END_OF_SOURCE);
            }
        } catch (IOException e) {
            sendError(e);
        } catch (UncheckedIOException e) {
            sendError(e.getCause());
        } catch (InterruptedException e) {
            if (!released) {
                sendEmptyMessage(MSG_END_OF_SOURCE);
            }
        } catch (RuntimeException e) {
            sendError(new IOException("Unexpected " + e.getClass().getSimpleName() + ": " + e.getMessage(), e));
        } catch (Error e) {
            if (!released) {
                obtainMessage(MSG_FATAL_ERROR, e).sendToTarget();
            }
            throw e;
        } finally {
            executorThread = null;
        }
    }

    private void sendError(IOException e) {
        if (!released) {
            obtainMessage(MSG_IO_EXCEPTION, e).sendToTarget();
        }
    }

    @Override
    public void handleMessage(Message msg) {
        if (released) {
            return;
        }
        if (msg.what == MSG_START) {
            execute();
            return;
        }
        if (msg.what == MSG_FATAL_ERROR) {
            throw (Error) msg.obj;
        }
        // Clearing currentTask before the callbacks lets a retry's start set it again.
        finish();
        long durationMs = SystemClock.elapsedRealtime() - startTimeMs;
        if (canceled || msg.what == MSG_CANCEL) {
            callback.onLoadCanceled(loadable, false);
            ProgressiveSource.onLoadCanceled(callback, loadable, durationMs);
            return;
        }
        if (msg.what == MSG_END_OF_SOURCE) {
            onCompleted();
            ProgressiveSource.onLoadCompleted(callback, loadable, durationMs);
            return;
        }
        currentError = (IOException) msg.obj;
        callback.copyLengthFromLoader(loadable);
        // Retries while errorCount stays at or below minRetryCount; with 3, the first three
        // failures retry and the fourth is fatal.
        boolean retry = ++errorCount <= retryCount();
        ProgressiveSource.onLoadError(callback, loadable, durationMs, currentError, !retry);
        if (retry) {
            // The delay grows by one second per failure and is capped at five seconds: the first
            // retry starts at once, the second after 1000 ms, and the sixth and later after 5000
            // ms.
            start(Math.min((errorCount - 1) * 1000L, 5000L));
        } else {
            loader.fatalError = currentError;
        }
    }

    private int retryCount() {
        return minRetryCount;
    }

    /** The whole stream is loaded: the period learns its length, and its duration when it had none. */
    private void onCompleted() {
        Dispatcher period = callback;
        period.copyLengthFromLoader(loadable);
        period.loadingFinished = true;
        if (period.durationUs == TimeUtil.TIME_UNSET) {
            long largest = period.getLargestQueuedTimestampUs();
            // Long.MIN_VALUE means nothing was queued, so the duration is 0; otherwise it is the
            // largest timestamp plus 10000 microseconds, so 5000000 gives 5010000.
            period.durationUs = largest == Long.MIN_VALUE ? 0 : largest + 10000;
            period.listener.onSourceInfoRefreshed(new FixedTimeline(period.durationUs,
                    period.seekMap != null && period.seekMap.isSeekable()), null);
        }
        if (period.callback != null) {
            period.callback.onFailure(period);
        }
    }

    private void execute() {
        // Each attempt starts without the previous attempt's error.
        currentError = null;
        loader.executor.execute(this);
    }

    private void finish() {
        if (loader.currentTask == this) {
            loader.currentTask = null;
        }
    }
}
