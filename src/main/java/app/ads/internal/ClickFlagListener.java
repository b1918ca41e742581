package app.ads.internal;

import android.view.View;

/**
 * Any click on the view sets binder.clickHandler.clicked to true; this listener never sets it back
 * to false.
 */
public final class ClickFlagListener implements View.OnClickListener {
    public final AdViewBinder binder;

    public ClickFlagListener(AdViewBinder adViewBinder) {
        this.binder = adViewBinder;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        this.binder.clickHandler.clicked = true;
    }
}
