/*
 * Immutable pair of two strings, a key and a value.
 */
package app.ads.internal;

public final class  StringPair2{
	public final String key;
	public final String value;

	public StringPair2(String k, String v) {
		this.key = k;
		this.value = v;
	}
}
