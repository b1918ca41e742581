package retrofit2;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executor;

/**
 * Stand-in for Retrofit: a base URL, a client (OkHttp's call factory),
 * converters and the executor that delivers callbacks.
 */
public final class Retrofit {
    public final okhttp3.Call.Factory callFactory;
    public final okhttp3.HttpUrl baseUrl;
    public final List<Object> converterFactories;
    public final List<Object> callAdapterFactories;
    public final Executor callbackExecutor;
    /** validateEagerly: check every service method when the service is created. */
    public final boolean validateEagerly;
    private final Map<Method, String> serviceMethodCache = new ConcurrentHashMap<>();

    public Retrofit(okhttp3.Call.Factory callFactory, okhttp3.HttpUrl baseUrl, List converterFactories, List callAdapterFactories, Executor callbackExecutor, boolean validateEagerly) {
        this.callFactory = callFactory;
        this.baseUrl = baseUrl;
        this.converterFactories = Collections.unmodifiableList(new ArrayList<Object>(converterFactories));
        this.callAdapterFactories = Collections.unmodifiableList(new ArrayList<Object>(callAdapterFactories));
        this.callbackExecutor = callbackExecutor;
        this.validateEagerly = validateEagerly;
    }

    /** loadServiceMethod: the relative path of a service method, from its {@code @GET} annotation. */
    public String loadServiceMethod(Method method) {
        String path = serviceMethodCache.get(method);
        if (path == null) {
            // Only @GET is read, so @POST and Retrofit's other HTTP annotations still fail here.
            retrofit2.http.GET get = method.getAnnotation(retrofit2.http.GET.class);
            if (get == null) {
                throw new IllegalArgumentException("HTTP method annotation is required (e.g., @GET, @POST, etc.). for method "
                        + method.getDeclaringClass().getSimpleName() + "." + method.getName());
            }
            // No call adapter is asked, so only Call passes; Retrofit accepts any type an adapter
            // handles.
            if (method.getReturnType() != Call.class) {
                throw new IllegalArgumentException("Service methods must return a call: " + method);
            }
            path = get.value();
            serviceMethodCache.put(method, path);
        }
        return path;
    }

    /** The converter factory for a type: the first in the list that accepts it. */
    public Converter.Factory converterFor(java.lang.reflect.Type type) {
        for (Object factory : converterFactories) {
            if (factory instanceof Converter.Factory && ((Converter.Factory) factory).accepts(type)) {
                return (Converter.Factory) factory;
            }
        }
        throw new IllegalArgumentException("Could not locate ResponseBody converter for " + type);
    }
}
