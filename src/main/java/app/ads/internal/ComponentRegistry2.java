/*
 * Mutable holder of two string-keyed ArrayMaps of callbacks, created empty, and five public fields
 * for remote interfaces and callbacks that start null.
 */
package app.ads.internal;

import android.os.IInterface;

import app.collection.ArrayMap;

public final class ComponentRegistry2 {
   public final ArrayMap<String, ResultCallback2> listeners = new ArrayMap<>();
   public final ArrayMap<String, CustomClickListener> observers = new ArrayMap<>();
   public IInterface layout;
   public ParcelListener mainView;
   public IInterface toolbar;
   public ResultCallback9 dialog;
   public ResultCallbackInterface navigation;
}
