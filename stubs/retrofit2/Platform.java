package retrofit2;

import android.os.Handler;
import android.os.Looper;

import java.lang.reflect.Method;
import java.util.concurrent.Executor;

/**
 * Stand-in for Retrofit's Platform, the Android one: callbacks run
 * on the main thread.
 */
public class Platform {
    /** The platform. */
    public static final Platform PLATFORM = new Platform();

    /** The default callback executor: posts to the main looper. */
    public Executor defaultCallbackExecutor() {
        Handler handler = new Handler(Looper.getMainLooper());
        return handler::post;
    }

    /** The default call adapter factory: calls deliver their callbacks through the executor. */
    public Object defaultCallAdapterFactory(Executor callbackExecutor) {
        // Gives back the executor itself, while Retrofit returns a call adapter factory that wraps
        // it.
        return callbackExecutor;
    }

    /** True for a default method of an interface. */
    public boolean isDefaultMethod(Method method) {
        return method.isDefault();
    }
}
