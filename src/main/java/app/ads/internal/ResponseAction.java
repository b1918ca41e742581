/*
 * Listener action that casts its argument to ResponseListener and delivers the stored ad response
 * to it.
 */
package app.ads.internal;

public final class ResponseAction implements Action2 {
    public final AdResponseParcel response;

    public ResponseAction(AdResponseParcel response) {
        this.response = response;
    }

    @Override
    public final void accept(Object listener) {
        AdResponseParcel response = this.response;
        ((ResponseListener) listener).onResponse(response);
    }
}
