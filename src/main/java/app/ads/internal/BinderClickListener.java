package app.ads.internal;

/**
 * Marks a bound ad view as clicked when its client reports a click.
 */
public final class BinderClickListener implements AdClickListener2 {
    public final AdViewBinder binder;

    public BinderClickListener(AdViewBinder binder) {
        this.binder = binder;
    }

    @Override
    public final void onAdClicked() {
        // Only sets the flag; nothing else is told of the click.
        this.binder.clickHandler.clicked = true;
    }
}
