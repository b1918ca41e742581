/*
 * Consumer variant whose accept is declared to throw RemoteException.
 */
package app.ads.internal;

import android.os.RemoteException;

public interface ResultConsumer2<T> extends Consumer<T> {
   void accept(T value) throws RemoteException;
}
