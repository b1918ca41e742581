/*
 * Passes the stored ad response to a ViewEventListener's onLoad; any other argument type throws
 * ClassCastException.
 */
package app.ads.internal;

public final class ConsumerWrapper implements Action2 {

    public final AdResponseParcel response;

    public ConsumerWrapper(AdResponseParcel response) {
        super();
        this.response = response;
    }

    @Override
    public final void accept(Object adapter) {
        ((ViewEventListener) adapter).onLoad(response);
    }
}
