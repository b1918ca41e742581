/*
 * Wraps the platform default thread factory so each thread it creates is named ScionFrontendApi,
 * while keeping that factory's other settings.
 */
package ads.identifier.service;

import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;

public final class FrontendThreadFactory implements ThreadFactory {

	public final ThreadFactory threadFactory;

	public FrontendThreadFactory() {
		threadFactory = Executors.defaultThreadFactory();
	}

	@Override
	public final Thread newThread(Runnable runnable) {
		Thread thread = threadFactory.newThread(runnable);
		thread.setName("ScionFrontendApi");
		return thread;
	}
}
