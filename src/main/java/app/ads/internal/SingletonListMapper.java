package app.ads.internal;

import java.util.Collections;

/**
 * Wraps a parsed native ad, as a completed future, in a one-element immutable list (the multi-ad
 * path lists one future per ad).
 */
public final class SingletonListMapper implements ExceptionHandler2 {
	public static final ExceptionHandler2 INSTANCE = new SingletonListMapper();

	@Override
	public final Object apply(Object input) {
		return Collections.singletonList(AdsHelpers.immediateFuture((InternalNativeAd) input));
	}
}
