/*
 * Provides an AdResult pairing the lazily supplied SettingsHolder with the static default
 * executor.
 */
package app.ads.internal;

import java.util.Objects;
import java.util.concurrent.Executor;

public final class SettingsHolderProvider implements Lazy {
	public final Lazy<SettingsHolder> delegate;

	public SettingsHolderProvider(Lazy<SettingsHolder> delegate, Lazy<Executor> executor) {
		this.delegate = delegate;
	}

	@Override
	public AdResult get() {
		SettingsHolder settings = this.delegate.get();
		// The executor argument given to the constructor is not stored. If the static default is
		// unset, requireNonNull throws.
		CustomExecutorService executor = ExecutorHolder2.defaultExecutor;
		Objects.requireNonNull(executor, "Cannot return null from a non-@Nullable @Provides method");
		return new AdResult<>(settings, executor);
	}
}
