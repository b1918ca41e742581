/*
 * Forwards scroll changes to a weakly held listener so registration does not keep it alive; once
 * it is collected, the next scroll event unregisters this wrapper.
 */
package app.ads.internal;

import android.view.View;
import android.view.ViewTreeObserver;

import java.lang.ref.WeakReference;

public final class WeakScrollListener extends ViewObserverBase
    implements ViewTreeObserver.OnScrollChangedListener {
  public final WeakReference<ViewTreeObserver.OnScrollChangedListener> listenerRef;

  public WeakScrollListener(View target,
      ViewTreeObserver.OnScrollChangedListener l) {
    super(target);
    this.listenerRef = new WeakReference<>(l);
  }

  @Override
  public final void onScrollChanged() {
    ViewTreeObserver.OnScrollChangedListener l = listenerRef.get();
    if (l == null) {
      // When getObserver gives null nothing is removed, and the same check repeats on the next
      // scroll.
      ViewTreeObserver obs = getObserver();
      if (obs != null) {
        obs.removeOnScrollChangedListener(this);
      }
    } else {
      l.onScrollChanged();
    }
  }

}
