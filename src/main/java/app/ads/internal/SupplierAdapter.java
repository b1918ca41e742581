/*
 * Supplies a flag's value by reading it from the holder's preferences each time get is called.
 */
package app.ads.internal;

public final class SupplierAdapter implements NullableSupplier {
	public final Flags holder;
	public final FlagConfig factory;

	public SupplierAdapter(Flags holder, FlagConfig factory) {
		this.holder = holder;
		this.factory = factory;
	}

	@Override
	public final Object get() {
		return factory.readFromPrefs(holder.preferences);
	}
}
