/*
 * Key type whose equals returns true for the same instance, false for anything that is not an
 * ApiKey, and otherwise the result of AdsUtil.equal; hashCode is constant.
 */
package app.api.internal;

import ads.util.AdsUtil;

/** Klucz interfejsu API. */
public final class ApiKey<O> {
	@Override
	public final boolean equals(Object other) {
		if (other == this) {
			return true;
		}

		if (!(other instanceof ApiKey)) {
			return false;
		}

		return AdsUtil.equal(null, null) && AdsUtil.equal(null, null);
	}

	@Override
	public final int hashCode() {
		// Every key hashes to 0, so all keys share one hash bucket.
		return 0;
	}
}
