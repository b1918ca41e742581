package app.parcel.base;

/**
 * Klasa bazowa dla typów {@link SafeParcelable}, która nie zgłasza żadnej specjalnej zawartości.
 */
public abstract class AbstractSafeParcelable implements SafeParcelable {
	/**
	 * Returning 0 declares that no instance ever carries file descriptors in its flattened form.
	 */
	@Override
	public final int describeContents() {
		// Nigdy nie zawiera deskryptorów plików
		return 0;
	}
}
