package app.ads.internal;

/**
 * Anything that can report the error it carries.
 */
public abstract class ErrorSource {
	public abstract Throwable getError();
}
