package r.o.t;

import com.google.gson.FieldNamingPolicy;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.LongSerializationPolicy;
import com.google.gson.TypeAdapterFactory;

import java.lang.reflect.Type;
import java.util.List;
import java.util.Map;

import r.o.t.b0.w_2;
import r.o.t.c0.g;

/**
 * Stand-in for Gson (obfuscated name {@code r.o.t.p}) that hands on to Gson 2.10.1; a field's JSON
 * key is its {@code @w_2} name, else what the naming policy gives.
 */
public final class p {
    public final Gson gson;

    public p(g excluder, e_2 fieldNamingPolicy, Map instanceCreators, boolean serializeNulls,
             boolean complexMapKeySerialization, boolean generateNonExecutableGson, boolean htmlSafe,
             boolean prettyPrinting, boolean lenient, boolean serializeSpecialFloatingPointValues,
             b longSerializationPolicy, List typeAdapterFactories) {
        FieldNamingPolicy naming = FieldNamingPolicy.valueOf(fieldNamingPolicy.name());
        GsonBuilder builder = new GsonBuilder()
                .setFieldNamingStrategy(field -> {
                    w_2 name = field.getAnnotation(w_2.class);
                    return name != null ? name.value() : naming.translateName(field);
                })
                .setLongSerializationPolicy(LongSerializationPolicy.valueOf(longSerializationPolicy.name()));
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
