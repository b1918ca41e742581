package androidx.lifecycle;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

/**
 * Stands for androidx.lifecycle's ProcessLifecycleOwner: the lifecycle of the app as a whole. It is
 * started when the first activity starts and resumed when one resumes; it is paused and stopped
 * only when no activity is resumed or started for a moment ({@link #SETTLE_MS}), so that a screen
 * change or a rotation does not look like leaving and coming back.
 */
public final class ProcessLifecycleOwner implements LifecycleOwner {
    static final long SETTLE_MS = 700;

    public static final ProcessLifecycleOwner sInstance = new ProcessLifecycleOwner();

    /** The process lifecycle; a new one for each app that attaches (tests start several in one JVM). */
    public Lifecycle mRegistry = new Lifecycle(this);

    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Runnable settle = this::settle;
    private Application application;
    private int started;
    private int resumed;
    private boolean paused = true;
    private boolean stopped = true;

    private ProcessLifecycleOwner() {
    }

    @Override
    public Lifecycle getLifecycle() {
        return mRegistry;
    }

    /** Starts following the app's activities; run once when the app starts (see ProcessLifecycleInitializer). */
    public static void init(Context context) {
        sInstance.attach((Application) context.getApplicationContext());
    }

    private void attach(Application application) {
        if (this.application == application) {
            return;
        }
        if (this.application != null) {
            handler.removeCallbacks(settle);
            mRegistry = new Lifecycle(this);
            started = 0;
            resumed = 0;
            paused = true;
            stopped = true;
        }
        this.application = application;
        mRegistry.handleLifecycleEvent(Lifecycle.Event.ON_CREATE);
        application.registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
            // From API 29 the process events come after the activity's own start and resume
            // callbacks, so observers see the activity already started.
            @Override
            public void onActivityPostStarted(Activity activity) {
                activityStarted();
            }

            @Override
            public void onActivityPostResumed(Activity activity) {
                activityResumed();
            }

            @Override
            public void onActivityStarted(Activity activity) {
                if (Build.VERSION.SDK_INT < 29) {
                    activityStarted();
                }
            }

            @Override
            public void onActivityResumed(Activity activity) {
                if (Build.VERSION.SDK_INT < 29) {
                    activityResumed();
                }
            }

            @Override
            public void onActivityPaused(Activity activity) {
                resumed--;
                if (resumed == 0) {
                    handler.postDelayed(settle, SETTLE_MS);
                }
            }

            @Override
            public void onActivityStopped(Activity activity) {
                started--;
                if (started == 0) {
                    // Here the stop waits for a fresh delay. androidx sends ON_STOP at once when
                    // the pause has already been sent.
                    handler.removeCallbacks(settle);
                    handler.postDelayed(settle, SETTLE_MS);
                }
            }

            @Override
            public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
            }

            @Override
            public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
            }

            @Override
            public void onActivityDestroyed(Activity activity) {
            }
        });
    }

    private void activityStarted() {
        started++;
        if (started == 1 && stopped) {
            stopped = false;
            mRegistry.handleLifecycleEvent(Lifecycle.Event.ON_START);
        }
    }

    private void activityResumed() {
        resumed++;
        if (resumed == 1 && paused) {
            paused = false;
            mRegistry.handleLifecycleEvent(Lifecycle.Event.ON_RESUME);
        }
    }

    /** After the moment has passed: pause when nothing is resumed, then stop when nothing is started. */
    private void settle() {
        if (resumed == 0 && !paused) {
            paused = true;
            mRegistry.handleLifecycleEvent(Lifecycle.Event.ON_PAUSE);
        }
        if (started == 0 && paused && !stopped) {
            stopped = true;
            mRegistry.handleLifecycleEvent(Lifecycle.Event.ON_STOP);
        }
    }
}
