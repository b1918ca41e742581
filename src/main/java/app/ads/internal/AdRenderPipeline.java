/*
 * Turns a fetched ad configuration into an ordered chain of render attempts. apply picks an error
 * message from the response's HTTP code or server error, and records the response body in the
 * render cache. It then builds a starting future that has already failed with that message. It
 * registers a failure listener and may seed the cache with one entry per ad unit. It then appends
 * one task per ad unit that has a usable loader. Each task attaches its LoadCallback as a
 * Throwable handler on the previous future, so ad units are tried in response order. If no loader
 * applies, the caller gets the starting failure.
 */
package app.ads.internal;

import android.os.Bundle;

import java.util.Iterator;
import java.util.List;
import java.util.concurrent.Executor;
import java.util.concurrent.ScheduledExecutorService;

import ads.util.AdsUtil;
import app.text.StringUtils;
import org.json.JSONException;

public final class AdRenderPipeline<AdT> implements AsyncFunction {
	public final ScheduledFetcher signals;
	public final AdRenderer renderer;
	public final DelegatingListenerSet configStore;
	public final TimingTracker timing;
	public final UrlPrecacheQueue parser;
	public final AdLoaderFactory2<AdT> waterfall;
	public final Executor executor;
	public final ScheduledExecutorService scheduler;
	public final RenderCache cache;

	public AdRenderPipeline(
			ScheduledFetcher signals,
			AdRenderer renderer,
			DelegatingListenerSet configStore,
			TimingTracker timing,
			UrlPrecacheQueue parser,
			AdLoaderFactory2<AdT> waterfall,
			Executor executor,
			ScheduledExecutorService scheduler,
			RenderCache cache) {
		this.signals = signals;
		this.renderer = renderer;
		this.configStore = configStore;
		this.timing = timing;
		this.parser = parser;
		this.waterfall = waterfall;
		this.executor = executor;
		this.scheduler = scheduler;
		this.cache = cache;
	}

	@Override
	public ListenableFuture apply(Object input) {
		ConfigHolder holder = (ConfigHolder) input;
		// A code of 0 keeps this default. A 2xx code gives "No fill." unless the no-fill flag is
		// on. A 3xx code gives the redirect message, and any other code, such as 404, gives
		// "Received error HTTP response code: 404".
		String message = "No ad config.";
		int i = holder.response.body.code;
		if (i != 0) {
			if (i < 200 || i >= 300) {
				if (i < 300 || i >= 400) {
					message = StringUtils.buildWithCapSingleInt(46,
							"Received error HTTP response code: ", i);
				} else {
					message = "No location header to follow redirect or too many redirects.";
				}
			} else {
				if (!AdGlobals2.instance.flags.getValue(AdConfig4.noFillFlag)) {
					message = "No fill.";
				}
			}
		}
		ServerError serverError = holder.response.body.errorSource;
		// A server-supplied error message replaces the message chosen from the code.
		if (serverError != null) {
			message = serverError.message;
		}
		this.cache.lastError = holder.response.body;

		// With this flag on, a non-zero, non-2xx code fails at once, before the listener is
		// registered or the cache is seeded.
		if (AdGlobals2.instance.flags.getValue(AdConfig4.renderConfigFlag)) {
			int code = holder.response.body.code;
			if (code != 0 && (code < 200 || code >= 300)) {
				return new ImmediateFailedFuture<>(new ValidationException(3, message));
			}
		}
		ListenableFuture future = AdsUtil.wrapFuture(
				new ImmediateFailedFuture<>(new ValidationException(3, message)),
				RequestType.RENDER_CONFIG_INIT,
				this.signals).schedule();

		RenderFailureListener listener = new RenderFailureListener(holder, parser, timing);
		this.configStore.register(listener, this.executor);

		if (AdGlobals2.instance.flags.getValue(AdConfig4.renderLoopFlag)) {
			// Adds a cache entry for each ad unit id not yet indexed, copying its JSON extras as
			// strings and dropping any key whose value cannot be read as a string. A unit that no
			// loader accepts also gets a cached error with code 1.
			adUnits:
			for (AdUnitInfo adUnit : holder.response.adUnits) {
				RenderCache renderCache = this.cache;
				String id = adUnit.id;
				if (!renderCache.index.containsKey(id)) {
					Bundle extras = new Bundle();
					Iterator<String> itr = adUnit.extras.keys();
					while (itr.hasNext()) {
						String key = itr.next();
						try {
							extras.putString(key, adUnit.extras.getString(key));
						} catch (JSONException ignored) {
							// ignore
						}
					}
					CachedAd cachedAd = new CachedAd(adUnit.name, 0L, null, extras);
					renderCache.items.add(cachedAd);
					renderCache.index.put(id, cachedAd);
				}
				for (String key : adUnit.formats) {
					AdLoader3<AdT> loader = waterfall.createLoader(adUnit.format, key);
					if (loader != null && loader.canLoad(holder, adUnit)) {
						continue adUnits;
					}
				}
				this.cache.put(adUnit, 0L, AdsUtil.createError(1, null, null));
			}
		}
		// index advances for every ad unit, including units with no usable loader, so each task
		// name keeps its unit's position in the response.
		int index = 0;
		for (AdUnitInfo adUnit : holder.response.adUnits) {
			for (String key : adUnit.formats) {
				AdLoader3<AdT> loader = waterfall.createLoader(adUnit.format, key);
				if (loader == null || !loader.canLoad(holder, adUnit)) {
					continue;
				}
				ChainedTask task = this.signals.fetch(RequestType.RENDER_CONFIG_WATERFALL, future);
				int length = String.valueOf(key).length();
				// The prefix takes 14 characters and the dash 1, leaving 11 for the index, which
				// is enough for any int. For example, index 2 and key "banner" give
				// "render-config-2-banner".
				StringBuilder builder = new StringBuilder(length + 26);
				builder.append("render-config-");
				builder.append(index);
				builder.append("-");
				builder.append(key);
				String taskName = builder.toString();
				ExecutorSet taskScheduler = task.scheduler;
				Object result = task.result;
				ListenableFuture source = task.source;
				List dependencies = task.dependencies;
				ResultFuture pending = FutureWrapper.wrap(task.task);
				Class cls = Throwable.class;
				LoadCallback callback = new LoadCallback(this, holder, adUnit, loader);
				future = new ChainedTask<>(taskScheduler, result, taskName, source, dependencies,
						AdsHelpers.catchingAsync(pending, cls, callback, taskScheduler.executor)).schedule();
				// Only the first format whose loader accepts the unit is chained, so each ad unit
				// adds at most one task.
				break;
			}
			index++;
		}
		return future;
	}
}
