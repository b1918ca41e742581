/*
 * Runnable that fetches an ad unit through the parent's loader and limits the fetch to the unit's
 * timeout. It then delivers the outcome to a DelayedCallback on the parent's scheduler.
 */
package app.ads.internal;

import java.util.concurrent.TimeUnit;

public final class DelayedFutureTask implements Runnable {
	public final TaskHost parent;
	public final ConfigHolder request;
	public final AdUnitInfo config;

	public DelayedFutureTask(TaskHost parent, ConfigHolder request, AdUnitInfo config) {
		this.parent = parent;
		this.request = request;
		this.config = config;
	}

	@Override
	public final void run() {
		ResultFuture input = parent.loader.fetch(request, config);
		ListenableFuture result =
				AdsHelpers.withTimeout(
						input, config.timeout, TimeUnit.SECONDS, parent.executor);
		DelayedCallback value = new DelayedCallback(parent);
		CustomExecutorService executor = parent.scheduler;
		ListenerAdapter2 listener =
				new ListenerAdapter2<>(
						result, value);
		result.addListener(listener, executor);
	}
}
