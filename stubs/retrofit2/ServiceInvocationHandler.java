package retrofit2;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

/**
 * Stand-in for the InvocationHandler behind Retrofit.create (an anonymous class in Retrofit, so this
 * name only says what it is): a service method call gives a call of the method's path against the
 * base URL.
 */
public final class ServiceInvocationHandler implements InvocationHandler {
    public final Retrofit retrofit;
    public final Class<?> service;

    public ServiceInvocationHandler(Retrofit retrofit, Class<?> service) {
        this.retrofit = retrofit;
        this.service = service;
    }

    @Override
    public Object invoke(Object proxy, Method method, Object[] args) throws Throwable {
        if (method.getDeclaringClass() == Object.class) {
            switch (method.getName()) {
                case "equals":
                    return proxy == args[0];
                case "hashCode":
                    return System.identityHashCode(proxy);
                default:
                    return service.getName() + " proxy";
            }
        }
        // Default methods are not run and args are ignored, so @Path or @Query values never apply,
        // unlike Retrofit.
        String path = retrofit.loadServiceMethod(method);
        okhttp3.HttpUrl url = retrofit.baseUrl.resolve(path);
        if (url == null) {
            throw new IllegalArgumentException("Malformed URL. Base: " + retrofit.baseUrl + ", Relative: " + path);
        }
        Type returnType = method.getGenericReturnType();
        if (!(returnType instanceof ParameterizedType)) {
            throw new IllegalArgumentException("Call return type must be parameterized as Call<Foo>: " + method);
        }
        Type responseType = ((ParameterizedType) returnType).getActualTypeArguments()[0];
        return new Call<Object>(retrofit, url, responseType);
    }
}
