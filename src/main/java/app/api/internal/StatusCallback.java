package app.api.internal;

import com.google.android.gms.common.api.Status;

/**
 * Wywołanie zwrotne otrzymujące {@link Status} albo wyjątek.
 */
public abstract class StatusCallback {
	/**
	 * Exactly one of these two methods is meant to report the outcome.
	 */
	public abstract void onSuccess(Status status);

	public abstract void onFailure(RuntimeException exception);
}
