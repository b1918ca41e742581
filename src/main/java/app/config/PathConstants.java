/*
 * Holds the platform's path separator, read once from the file.separator system property.
 */
package app.config;

public interface PathConstants {

	String fileSeparator = readFileSeparator();

	static String readFileSeparator() {
		System.getProperty("file.encoding");
		return System.getProperty("file.separator");
	}

}
