package app.ads.internal;

public final class ConfigProviderFactory implements AdProvider {
public final Provider4<AppContext> contextProvider;
public final Provider4<ConfigSource> configProvider;

  public final Provider4<ParamsHolder> policyProvider;
  public final Provider4<Clock> clockProvider;

public ConfigProviderFactory(
		Provider4<AppContext> v0,
		Provider4<ConfigSource> v1,
    Provider4<ParamsHolder> v2,
    Provider4<Clock> v3) {
		contextProvider = v0;
		configProvider = v1;
    policyProvider = v2;
    clockProvider = v3;
	}

  @Override
  public final Object get() {
    AppContext str = contextProvider.get();
    // These casts need specific provider types, or they throw ClassCastException.
    ConfigSource settingNamespaceValueHolder2 = ((CopyFactory)configProvider).copyValue();
    ParamsHolder mCb = ((PolicyHolderSource)policyProvider).holder;
		Clock manage = ((ClockSource) clockProvider).clock;
    return new ConfigProviderImpl(str, settingNamespaceValueHolder2, mCb,manage );
  }

}
