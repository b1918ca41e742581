package o.a.q;

import java.io.IOException;
import java.lang.reflect.Type;

import o.ConverterFactory;

/**
 * Stand-in for Retrofit's GsonConverterFactory (obfuscated name {@code o.a.q.q_2}): reads a body as
 * JSON into the wanted type.
 */
public final class q_2 implements ConverterFactory {
    public final r.o.t.p gson;

    public q_2(r.o.t.p gson) {
        if (gson == null) {
            throw new NullPointerException("gson == null");
        }
        this.gson = gson;
    }

    @Override
    public boolean accepts(Type type) {
        return true;
    }

    @Override
    public Object convert(Type type, okhttp3.ResponseBody body) throws IOException {
        try {
            return gson.fromJson(body.string(), type);
        } catch (RuntimeException e) {
            throw new IOException("cannot read the body as " + type.getTypeName(), e);
        }
    }
}
