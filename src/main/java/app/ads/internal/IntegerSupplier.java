/*
 * Returns the holder's current value as an Integer, read anew on each get call.
 */
package app.ads.internal;

public final class IntegerSupplier implements AdProvider<Integer> {
	
/** Holder whose value is returned. */
public final CounterHolder counter;

public IntegerSupplier(CounterHolder supplier) {
counter = supplier;
}

@Override
public final Integer get() {
return counter.value;
}

}
