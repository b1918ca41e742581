/*
 * Builds a new AdLoader on each get call from the lazily supplied context, executor and component
 * factory. All three are resolved at call time, not at construction.
 */
package app.ads.internal;

import android.content.Context;

import java.util.concurrent.Executor;

public final class ContextExecutorProvider implements Lazy {
	public final Lazy<Context> context;
	public final Lazy<Executor> executor;
	public final Lazy<AdComponentFactory2> componentFactory;

	public ContextExecutorProvider(Lazy<Context> context, Lazy<Executor> executor, Lazy<AdComponentFactory2> componentFactory) {
		this.context = context;
		this.executor = executor;
		this.componentFactory = componentFactory;
	}

	@Override
	public final AdLoader get() {
		Context context = this.context.get();
		Executor executor = this.executor.get();
		AdComponentFactory2 factory = this.componentFactory.get();
		return new AdLoader(context, executor, factory);
	}
}
