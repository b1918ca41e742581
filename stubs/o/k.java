package o;

import android.os.Handler;
import android.os.Looper;

import java.lang.reflect.Method;
import java.util.concurrent.Executor;

/**
 * Stand-in for Retrofit's Platform (obfuscated name {@code o.k}), the Android one: callbacks run
 * on the main thread.
 */
public class k {
    /** The platform. */
    public static final k do__2 = new k();

    /** The default callback executor: posts to the main looper. */
    public Executor if__2() {
        Handler handler = new Handler(Looper.getMainLooper());
        return handler::post;
    }

    /** The default call adapter factory: calls deliver their callbacks through the executor. */
    public Object do__2(Executor callbackExecutor) {
        return callbackExecutor;
    }

    /** True for a default method of an interface. */
    public boolean new_(Method method) {
        return method.isDefault();
    }
}
