package app.ads.internal;

import java.util.Collections;

/**
 * Wraps the keyset handle from a native ad in a one-element immutable list.
 */
public final class SingletonListMapper implements ExceptionHandler2 {
	public static final ExceptionHandler2 INSTANCE = new SingletonListMapper();

	@Override
	public final Object apply(Object input) {
		return Collections.singletonList(AdsHelpers.extractKeysetHandle((InternalNativeAd) input));
	}
}
