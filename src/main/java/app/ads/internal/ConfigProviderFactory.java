/*
 * Builds a ConfigProviderImpl from an app context, a config source, a params holder and a clock,
 * taking each from its own provider on every get call.
 */
package app.ads.internal;

import app.util.Clock;

public final class ConfigProviderFactory implements AdProvider {
public final Lazy<AppContext> contextProvider;
public final Lazy<ConfigSource> configProvider;

  public final Lazy<ParamsHolder> policyProvider;
  public final Lazy<Clock> clockProvider;

public ConfigProviderFactory(
		Lazy<AppContext> v0,
		Lazy<ConfigSource> v1,
    Lazy<ParamsHolder> v2,
    Lazy<Clock> v3) {
		contextProvider = v0;
		configProvider = v1;
    policyProvider = v2;
    clockProvider = v3;
	}

  @Override
  public final Object get() {
    AppContext str = contextProvider.get();
    // The providers are cast to concrete source types. get throws ClassCastException unless
    // configProvider is a CopyFactory, policyProvider a PolicyHolderSource and clockProvider a
    // ClockSource.
    ConfigSource settingNamespaceValueHolder2 = ((CopyFactory)configProvider).getTarget();
    ParamsHolder mCb = ((PolicyHolderSource)policyProvider).holder;
		Clock manage = ((ClockSource) clockProvider).clock;
    return new ConfigProviderImpl(str, settingNamespaceValueHolder2, mCb,manage );
  }

}
