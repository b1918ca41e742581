package app.ads.internal;

import javax.annotation.CheckForNull;

/**
 * Holds a flag and an optional cause. The shared instances stay null when
 * {@link RuntimeFlags#DISABLED} is set.
 */
public final class Outcome {
	public final boolean success;
	@CheckForNull public final Throwable cause;
	@CheckForNull
	public static Outcome SUCCESS;

	public Outcome(boolean success, @CheckForNull Throwable cause) {
		this.success = success;
		this.cause = cause;
	}

	@CheckForNull
	public static Outcome FAILURE;

	static {
		// When disabled, both shared instances are null, so callers must check for null.
		if (RuntimeFlags.DISABLED) {
			SUCCESS = null;
			FAILURE = null;
		} else {
			// SUCCESS holds false and FAILURE holds true; code that reads the flag must check it
			// rather than rely on the names.
			SUCCESS = new Outcome(false, (Throwable) null);
			FAILURE = new Outcome(true, (Throwable) null);
		}
	}
}
