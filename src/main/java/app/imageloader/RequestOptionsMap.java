package app.imageloader;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

/**
 * Read-only copy of the class-keyed entries collected by a {@link Builder}.
 */
public class RequestOptionsMap {
	public final Map<Class<?>, Object> parameters;

	public RequestOptionsMap(Builder builder) {
		// The copy is taken once, here. Later Builder changes are not seen, and writes to this map
		// throw UnsupportedOperationException.
		this.parameters = Collections.unmodifiableMap(new HashMap<Class<?>, Object>(builder.parameters));
	}

	public static final class Builder {
		public final Map<Class<?>, Object> parameters = new HashMap<>();
	}
}
