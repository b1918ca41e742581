/*
 * Provider that builds a RequestSignalBuilder from five lazily supplied dependencies: context,
 * session holder, request info, database task provider and player controls, passed in that order.
 */
package app.ads.internal;

import android.content.Context;

import ads.dialog.PlayerControls;

public final class SignalBuilderProvider implements Provider2<RequestSignalBuilder> {
  public final Lazy<Context> contextProvider;
  public final Lazy<SessionHolder> sessionLookupProvider;
  public final Lazy<RequestInfo> requestInfoProvider;
  public final Lazy<DatabaseTaskProvider> databaseTaskProvider;
  public final Lazy<PlayerControls> playerControlsProvider;

  /**
   * Four fields are cast to concrete factory types before use, so a Lazy of any other class given
   * to the constructor fails with ClassCastException only when get runs; requestInfoProvider alone
   * is used through plain Lazy.
   */
  @Override
  public RequestSignalBuilder get() {
    // Every dependency is resolved on each call, so each call builds a new RequestSignalBuilder.
    return new RequestSignalBuilder(
            ((ContextSupplier) contextProvider).provideContext(),
            ((SessionProvider) sessionLookupProvider).get(),
            requestInfoProvider.get(),
            ((DatabaseTaskProviderFactory) databaseTaskProvider).get(),
            ((ServiceProviderFactory) playerControlsProvider).get());
  }

  public SignalBuilderProvider(
      Lazy<Context> contextProvider,
      Lazy<SessionHolder> sessionLookupProvider,
      Lazy<RequestInfo> requestInfoProvider,
      Lazy<DatabaseTaskProvider> databaseTaskProvider,
      Lazy<PlayerControls> playerControlsProvider) {

this.contextProvider = contextProvider;
    this.sessionLookupProvider = sessionLookupProvider;
    this.requestInfoProvider = requestInfoProvider;
    this.databaseTaskProvider = databaseTaskProvider;
    this.playerControlsProvider = playerControlsProvider;
  }
}
