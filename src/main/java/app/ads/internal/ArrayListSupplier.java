package app.ads.internal;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * Supplies a new {@link ArrayList} with an initial capacity of 2.
 */
public final class ArrayListSupplier<V>
		implements Serializable,NullableSupplier{

		@Override
		public final Object get(){
				// Each call returns a new, mutable list, so callers never share one.
				return new ArrayList<>(2);
		}
	}
