/*
 * Declares the rendering timeout flag, in milliseconds, defaulting to 60000.
 */
package app.ads.internal;

public final class RenderingFlags {
	public static final Flag<Long> RENDERING_TIMEOUT_MS =
			Flag.ofLong("gads:rendering:timeout_ms", 60000L);
}
