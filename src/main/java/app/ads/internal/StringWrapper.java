/*
 * Wraps a String in a StringHolder, passing null through unchanged.
 */
package app.ads.internal;

public final class StringWrapper implements ExceptionHandler2 {

/**
* Shared instance.
*/
public static final ExceptionHandler2 INSTANCE = new StringWrapper();



@Override
public final Object apply(Object input) {
// A non-String input fails here with ClassCastException.
String value = (String) input;
return value == null ? null : new StringHolder(value);
}
}
