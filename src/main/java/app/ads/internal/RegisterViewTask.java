package app.ads.internal;

/** Puts the ad's cached media view into the attached native ad view's container (run on the presenter's main executor). */
public final class RegisterViewTask implements Runnable {
    public final OverlayPresenter presenter;
    public final NativeAdViewHolder holder;

    public RegisterViewTask(OverlayPresenter presenter, NativeAdViewHolder holder) {
        this.presenter = presenter;
        this.holder = holder;
    }

    @Override
    public final void run() {
        // Skipped when the holder has no container. The container is fetched again for the attach.
        if (this.holder.getContainer() != null) {
            this.presenter.attachView(this.holder.getContainer(), false);
        }
    }
}
