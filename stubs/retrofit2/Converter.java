package retrofit2;

import java.io.IOException;
import java.lang.reflect.Type;

/**
 * Stand-in for Retrofit's Converter, of which only Converter.Factory is used.
 */
public interface Converter {
    /**
     * Stand-in for Retrofit's Converter.Factory, reduced to response bodies: the first factory that
     * accepts a type converts the body to it.
     */
    interface Factory {
        boolean accepts(Type type);

        Object convert(Type type, okhttp3.ResponseBody body) throws IOException;
    }
}
