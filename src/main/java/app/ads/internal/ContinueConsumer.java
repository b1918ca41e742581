/*
 * Copies the stored response's code into a ResponseSink through setCode; any other argument type
 * throws ClassCastException.
 */
package app.ads.internal;

public final class ContinueConsumer implements Consumer {

    public final AdResponseParcel response;

    public ContinueConsumer(AdResponseParcel response) {
        super();
        this.response = response;
    }

    @Override
    public final void accept(Object responseSink) {
        ((ResponseSink) responseSink).setCode(response.code);
    }
}
