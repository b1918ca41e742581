package app.ads.internal;

import java.util.Set;

public final class ClickListenerSetFactory implements AdProvider<ClickListenerSet> {
   public final Provider4<Set<AdResult<AdClickListener2>>> clickListeners;

    public ClickListenerSetFactory(Provider4<Set<AdResult<AdClickListener2>>> clickListeners) {
        this.clickListeners = clickListeners;
    }

    @Override
    public final ClickListenerSet get() {
        Set listeners = ((SetFactory) this.clickListeners).get();
        return new ClickListenerSet(listeners);
    }
}
