package retrofit2;

import java.lang.reflect.Type;

/**
 * Stand-in for Retrofit's BuiltInConverters: hands on the raw body and converts to Void; every other
 * type goes to the next factory.
 */
public final class BuiltInConverters implements Converter.Factory {
    public BuiltInConverters() {
    }

    @Override
    public boolean accepts(Type type) {
        return type == okhttp3.ResponseBody.class || type == Void.class;
    }

    @Override
    public Object convert(Type type, okhttp3.ResponseBody body) {
        // The body is passed on as it is, while Retrofit buffers it unless the method is marked
        // @Streaming.
        return type == okhttp3.ResponseBody.class ? body : null;
    }
}
