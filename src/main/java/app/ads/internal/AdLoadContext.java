/*
 * Bundles an equality contract, a signal request and a request builder into one holder whose
 * fields cannot be reassigned.
 */
package app.ads.internal;

public final class AdLoadContext<R extends AdResponseSource<T>, T extends ServiceInitializer> {

	public final EqualityContract context;
	public final SignalRequest request;
	public final RequestBuilder<R, T> callback;

	public AdLoadContext( EqualityContract context, SignalRequest signalRequest, RequestBuilder<R, T> requestBuilder ) {
		this.context = context;
		this.request = signalRequest;
		this.callback = requestBuilder;
	}

}
