/*
 * Provides an AdResult pairing the lazily supplied listener adapter with the static default
 * executor.
 */
package app.ads.internal;

import java.util.Objects;
import java.util.concurrent.Executor;

public final class ExecutorBoundProvider implements Lazy {
	public final Lazy<ListenerAdapter> delegate;

	@Override
	public AdResult get() {
		ListenerAdapter manager = this.delegate.get();
		// The executor is taken from the static default, not from the constructor's executor
		// argument. If that static is unset, requireNonNull throws NullPointerException with this
		// message.
		CustomExecutorService executor = ExecutorHolder2.defaultExecutor;
		Objects.requireNonNull(executor, "Cannot return null from a non-@Nullable @Provides method");
		return new AdResult<>(manager, executor);
	}

	public ExecutorBoundProvider(
			Object module,
			Lazy<ListenerAdapter> delegate,
			Lazy<Executor> executor) {
		this.delegate = delegate;
	}
}
