package app.parcel.base;

import android.os.Parcel;

import androidx.annotation.RecentlyNonNull;

/**
 * Wyjątek zgłaszany, gdy zawartość paczki nie ma oczekiwanego formatu.
 */
public class ParcelException extends RuntimeException {
	/**
	 * The message always gets the parcel's position and size appended, so parse errors can be
	 * located in the raw data.
	 */
	public ParcelException(@RecentlyNonNull String message, @RecentlyNonNull Parcel parcel) {
		super(buildMessage(message, parcel));
	}

	/**
	 * Tworzy komunikat o błędzie z bieżącą pozycją i rozmiarem paczki.
	 *
	 * @param message Szczegóły problemu.
	 * @param parcel Paczka, której dotyczy błąd.
	 * @return Komunikat o błędzie do wyjątku.
	 */
	private static String buildMessage(String message, Parcel parcel) {
		int dataPosition = parcel.dataPosition();
		int dataSize = parcel.dataSize();
		// The capacity is the message length plus room for the fixed labels and two numbers; it is
		// only a sizing hint.
		return new StringBuilder(String.valueOf(message).length() + 41)
				.append(message)
				.append(" Parcel: pos=")
				.append(dataPosition)
				.append(" size=")
				.append(dataSize)
				.toString();
	}
}
