package o;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executor;

/**
 * Stand-in for Retrofit (obfuscated name {@code o.f}): a base URL, a client (OkHttp's call factory),
 * converters and the executor that delivers callbacks.
 */
public final class f {
    public final okhttp3.Call.Factory callFactory;
    public final okhttp3.HttpUrl baseUrl;
    public final List<Object> converterFactories;
    public final List<Object> callAdapterFactories;
    public final Executor callbackExecutor;
    /** validateEagerly: check every service method when the service is created. */
    public final boolean else_;
    private final Map<Method, String> serviceMethodCache = new ConcurrentHashMap<>();

    public f(okhttp3.Call.Factory callFactory, okhttp3.HttpUrl baseUrl, List converterFactories, List callAdapterFactories, Executor callbackExecutor, boolean validateEagerly) {
        this.callFactory = callFactory;
        this.baseUrl = baseUrl;
        this.converterFactories = Collections.unmodifiableList(new ArrayList<Object>(converterFactories));
        this.callAdapterFactories = Collections.unmodifiableList(new ArrayList<Object>(callAdapterFactories));
        this.callbackExecutor = callbackExecutor;
        this.else_ = validateEagerly;
    }

    /** loadServiceMethod: the relative path of a service method, from its {@code @y_2} annotation. */
    public String if__2(Method method) {
        String path = serviceMethodCache.get(method);
        if (path == null) {
            o.z.y_2 get = method.getAnnotation(o.z.y_2.class);
            if (get == null) {
                throw new IllegalArgumentException("HTTP method annotation is required (e.g., @GET, @POST, etc.). for method "
                        + method.getDeclaringClass().getSimpleName() + "." + method.getName());
            }
            if (method.getReturnType() != w_2.class) {
                throw new IllegalArgumentException("Service methods must return a call: " + method);
            }
            path = get.value();
            serviceMethodCache.put(method, path);
        }
        return path;
    }

    /** The converter factory for a type: the first in the list that accepts it. */
    public ConverterFactory converterFor(java.lang.reflect.Type type) {
        for (Object factory : converterFactories) {
            if (factory instanceof ConverterFactory && ((ConverterFactory) factory).accepts(type)) {
                return (ConverterFactory) factory;
            }
        }
        throw new IllegalArgumentException("Could not locate ResponseBody converter for " + type);
    }
}
