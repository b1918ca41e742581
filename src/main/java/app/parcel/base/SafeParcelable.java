package app.parcel.base;

import android.os.Parcelable;

import androidx.annotation.RecentlyNonNull;

/**
 * Interfejs bazowy dla obiektów zapisywanych do paczki.
 */
public interface SafeParcelable extends Parcelable {
	/**
	 * Łańcuch znaków reprezentujący wartość {@code null}.
	 */
	@RecentlyNonNull
	String NULL = "SAFE_PARCELABLE_NULL_STRING";
}
