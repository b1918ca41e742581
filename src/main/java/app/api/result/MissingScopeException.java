package app.api.result;

import androidx.annotation.RecentlyNonNull;

import ads.util.NamedVersion;
import app.text.StringUtils;

/** Zgłaszany, gdy brakuje wymaganego elementu do wykonania operacji. */
public final class MissingScopeException extends UnsupportedOperationException {
	/** Brakujący element. */
	public final NamedVersion scope;

	/**
	 * The element is stored as given and only turned to text when getMessage runs.
	 */
	public MissingScopeException(@RecentlyNonNull NamedVersion scope) {
		this.scope = scope;
	}

	/**
	 * Tworzy komunikat o błędzie dla brakującego elementu.
	 *
	 * @return Komunikat „Missing ” z tekstową postacią elementu.
	 */
	@Override
	@RecentlyNonNull
	public String getMessage() {
		// String.valueOf makes a null element read as "null" rather than throwing.
		String value = String.valueOf(scope);
		// The extra 8 in the capacity matches the length of "Missing ".
		return StringUtils.appendThenGet2(new StringBuilder(value.length() + 8), "Missing ", value);
	}
}
