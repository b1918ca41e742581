/*
 * Async step that validates a prefetched component pair and publishes default request hints to the
 * pair's response record. It then continues loading through the chained loader with the pair's
 * request parameters.
 */
package app.ads.internal;

/**
 * Attaches default request hints to a prefetched ad and hands it on to the
 * {@link ChainedAdLoader}.
 */
public final class PrefetchHandler implements AsyncFunction {
  public final ChainedAdLoader fetcher;

  public PrefetchHandler(ChainedAdLoader fetcher) {
    this.fetcher = fetcher;
  }

  @Override
  public final ListenableFuture apply(Object input)
      throws ServiceException {
    ChainedAdLoader fetchDependency = this.fetcher;
    ComponentPair prefetched = (ComponentPair) input;
    // A null pair, or a pair with either half null, fails with ServiceException code 1 instead of
    // continuing.
    if (prefetched == null || prefetched.first == null || prefetched.second == null) {
      throw new ServiceException(1, "Empty prefetch");
    }

    BaseAdRequest adComponents = (BaseAdRequest) prefetched.second;
    // The hints map holds exactly one hint, which has default fields and the default hint value.
    RequestHintsBuilder mapBuilder = RequestHints.newBuilder();
    RequestHintBuilder builder0 = RequestHint.newBuilder();
    builder0.applyDefaults();
    builder0.setValue(HintValue.getDefaultInstance());
    mapBuilder.addHint(builder0);
    RequestHints defaultRequestHints = mapBuilder.build();

    UrlRecord stripped = prefetched.first.response.getRecord();
    // The event is dispatched before the loader is called, so listeners see the hints first.
    stripped.listener.dispatch(new RequestHintsEvent(defaultRequestHints));
    return fetchDependency.handleRequest(prefetched.first, adComponents.params);
  }
}
