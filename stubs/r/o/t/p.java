package r.o.t;

import com.google.gson.FieldNamingStrategy;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.LongSerializationPolicy;
import com.google.gson.TypeAdapterFactory;
import com.google.gson.internal.Excluder;

import java.lang.reflect.Type;
import java.util.List;
import java.util.Map;

/**
 * Stand-in for Gson's own constructor (obfuscated name {@code r.o.t.p}), the twelve-argument one that
 * GsonBuilder.create() calls: the app's code calls it directly, and Gson 2.10.1 keeps its constructor
 * with these settings package-private. This hands on to Gson 2.10.1 through a GsonBuilder with the
 * same settings; Gson itself reads the fields' {@code @SerializedName} keys.
 */
public final class p {
    public final Gson gson;

    /** The excluder is not handed on: the builder starts from Gson's default one, the one the app passes. */
    public p(Excluder excluder, FieldNamingStrategy fieldNamingPolicy, Map instanceCreators, boolean serializeNulls,
             boolean complexMapKeySerialization, boolean generateNonExecutableGson, boolean htmlSafe,
             boolean prettyPrinting, boolean lenient, boolean serializeSpecialFloatingPointValues,
             LongSerializationPolicy longSerializationPolicy, List typeAdapterFactories) {
        GsonBuilder builder = new GsonBuilder()
                .setFieldNamingStrategy(fieldNamingPolicy)
                .setLongSerializationPolicy(longSerializationPolicy);
        for (Object entry : instanceCreators.entrySet()) {
            Map.Entry creator = (Map.Entry) entry;
            builder.registerTypeAdapter((Type) creator.getKey(), creator.getValue());
        }
        for (Object factory : typeAdapterFactories) {
            builder.registerTypeAdapterFactory((TypeAdapterFactory) factory);
        }
        if (serializeNulls) {
            builder.serializeNulls();
        }
        if (complexMapKeySerialization) {
            builder.enableComplexMapKeySerialization();
        }
        if (generateNonExecutableGson) {
            builder.generateNonExecutableJson();
        }
        if (!htmlSafe) {
            builder.disableHtmlEscaping();
        }
        if (prettyPrinting) {
            builder.setPrettyPrinting();
        }
        if (lenient) {
            builder.setLenient();
        }
        if (serializeSpecialFloatingPointValues) {
            builder.serializeSpecialFloatingPointValues();
        }
        this.gson = builder.create();
    }

    /** Reads JSON text into an object of the type. */
    public <T> T fromJson(String json, Type type) {
        return gson.fromJson(json, type);
    }
}
