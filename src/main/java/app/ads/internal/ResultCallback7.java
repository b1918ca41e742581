/*
 * On success, casts the result to ConfigHolder and forwards it to the presenter listener's
 * onAdEvent; failures are ignored.
 */
package app.ads.internal;

public final class ResultCallback7 implements Callback {
    public final AdPresenter presenter;

    public ResultCallback7(AdPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void onSuccess(Object result) {
        presenter.listener.onAdEvent((ConfigHolder) result);
    }

    @Override
    public final void onFailure(Throwable error) {
    }
}
