package app.ads.internal;

import android.util.Base64;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.util.HashMap;

import ads.util.AdsUtil;

/**
 * A fixed set of values that is stored as a string: toString() is the Base64 of the Java-serialized map that
 * toHashMap() gives, and decodeMap(String) reads such a string back.
 */
public abstract class SerializableMap<K, V> {
    public abstract HashMap<K, V> toHashMap();

    /** The map the string holds, or null when the string is empty or not such a map. */
    @SuppressWarnings("unchecked")
    public static HashMap decodeMap(String serialized) {
        // Null and empty input both give null rather than an exception.
        if (serialized == null || serialized.isEmpty()) {
            return null;
        }
        // Bad Base64 makes Base64.decode throw IllegalArgumentException, which is caught below
        // along with the stream errors.
        try (ObjectInputStream in = new ObjectInputStream(new ByteArrayInputStream(Base64.decode(serialized, Base64.DEFAULT)))) {
            Object value = in.readObject();
            // A stored object of any other type gives null, not a cast failure.
            return value instanceof HashMap ? (HashMap) value : null;
        } catch (IOException | ClassNotFoundException | IllegalArgumentException e) {
            AdsUtil.logDebug("Unable to decode a stored map: " + e.getMessage());
            return null;
        }
    }

    @Override
    public String toString() {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        try (ObjectOutputStream out = new ObjectOutputStream(bytes)) {
            out.writeObject(toHashMap());
        } catch (IOException e) {
            // When writing fails, toString gives null instead of a string.
            return null;
        }
        // DEFAULT adds line breaks to long output; decodeMap reads it back with the same flag.
        return Base64.encodeToString(bytes.toByteArray(), Base64.DEFAULT);
    }
}
