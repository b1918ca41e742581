/*
 * Provides a set of AdResult values. When the enabled flag read through AdGlobals2 is true, it
 * builds an AdEventLogger on the application context and configures it with the app id. That
 * logger is wrapped with the component map in a ResultDispatcher2, and the dispatcher is paired
 * with the default executor as the set's single element. Otherwise the set is empty.
 */
package app.ads.internal;

import android.content.Context;

import java.util.Collections;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.concurrent.Executor;

/**
 * Provider of a set that holds one SizeAdapter result when the enabled flag is set, and is empty otherwise.
 */
public final class SetFactory2 implements AdProvider {
  public final Lazy<String> appId;
  public final Lazy<Context> context;
  public final Lazy<Map<RequestType, LoadConfig>> components;

  @Override
  public final Object get() {
    // The app id and context are read by casting the providers to concrete types, so other Lazy
    // implementations throw ClassCastException.
    String configuredAppId = ((StringProvider2) appId).holder.state.name;

    String checkedAppId = (String) Objects.requireNonNull(configuredAppId,
        "Cannot return null from a non-@Nullable @Provides method");
    Context appContext = ((ContextProvider) context).getContext();
    Executor executor = ExecutorHolder2.defaultExecutor;

    // The app id and executor are checked before the flag is read, so a null value fails even when
    // the feature is disabled.
    Executor checkedExecutor = (Executor) Objects.requireNonNull(executor,
        "Cannot return null from a non-@Nullable @Provides method");
    Map<RequestType, LoadConfig> map = (Map<RequestType, LoadConfig>) ((LazyMapFactory) this.components).get();
    Set set;
    Boolean enabled = (Boolean) AdGlobals2.holder.reader.read(AdConfig4.enabledFlag);

    if (enabled.booleanValue()) {
      ContextHolder contextHolder = new ContextHolder(appContext);
      AdEventLogger sizeSource = new AdEventLogger(contextHolder);
      AppIdConfig appIdConfig = new AppIdConfig(checkedAppId);
      // The logger gets the app id before the dispatcher receives it.
      sizeSource.configure(appIdConfig);
      ResultDispatcher2 sizeAdapter = new ResultDispatcher2(sizeSource, map);
      set = Collections.singleton(new AdResult(sizeAdapter, checkedExecutor));
    } else {
      set = Collections.emptySet();
    }

    return (Set) Objects.requireNonNull(set,
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public SetFactory2(Lazy<String> appIdProvider, Lazy<Context> contextProvider, Lazy<Executor> executorProvider, Lazy<Map<RequestType, LoadConfig>> componentsProvider) {
    this.appId = appIdProvider;
    this.context = contextProvider;
    this.components = componentsProvider;
  }
}
