package retrofit2.converter.gson;

import java.io.IOException;
import java.lang.reflect.Type;

import retrofit2.Converter;

/**
 * Stand-in for Retrofit's GsonConverterFactory: reads a body as JSON into the wanted type.
 */
public final class GsonConverterFactory implements Converter.Factory {
    public final r.o.t.p gson;

    public GsonConverterFactory(r.o.t.p gson) {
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
            // Gson's parse errors leave here wrapped in an IOException, whereas Retrofit's own
            // Gson converter lets them pass unwrapped.
            throw new IOException("cannot read the body as " + type.getTypeName(), e);
        }
    }
}
