package o;

import java.lang.reflect.Type;

/**
 * Stand-in for Retrofit's BuiltInConverters (obfuscated name {@code o.q_2}): hands on the raw body
 * and converts to Void; every other type goes to the next factory.
 */
public final class q_2 implements ConverterFactory {
    public q_2() {
    }

    @Override
    public boolean accepts(Type type) {
        return type == okhttp3.ResponseBody.class || type == Void.class;
    }

    @Override
    public Object convert(Type type, okhttp3.ResponseBody body) {
        return type == okhttp3.ResponseBody.class ? body : null;
    }
}
