/*
 * Pairs a string key with a value of any type; both fields are final.
 */
package app.ads.internal;

public final class KeyedValue2 {
    public final String key;
    public final Object value;

    public KeyedValue2( String key, Object value ) {
    	this.key = key;
        this.value = value;
    }
}
