package app.ads.internal;

import app.collection.ArrayMap;

/**
 * String-keyed listener and observer maps, plus one slot for each UI component.
 */
public final class ComponentRegistry2 {
   public final ArrayMap<String, ResultCallback2> listeners = new ArrayMap<>();
   public final ArrayMap<String, RemoteAdListener> observers = new ArrayMap<>();
   public LayoutComponent layout;
   public ParcelListener mainView;
   public ToolbarComponent toolbar;
   public ResultCallback9 dialog;
   public ResultCallbackInterface navigation;
}
