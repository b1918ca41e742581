/*
 * A checked exception built from a message, a cause, or both; since it extends Exception, callers
 * must catch or declare it.
 */
package app.error;

public class ConfigException extends Exception {

	public ConfigException(String message) {
		super(message);
	}

	public ConfigException(String message, Throwable cause) {
		super(message, cause);
	}

	public ConfigException(String message, int code) {
		super(message);
	}

	public ConfigException(String message, Throwable cause, int code) {
		super(message, cause);
	}

	public ConfigException(Throwable cause) {
		super(cause);
	}

}
