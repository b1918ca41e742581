package app.ads.internal;

/**
 * Anything that can report the error it carries.
 */
public abstract class ErrorSource {
	/** What ErrorMapper turns every failure into (an ErrorResult of it). */
	public Object errorInfo;

	public abstract Throwable getError();
}
