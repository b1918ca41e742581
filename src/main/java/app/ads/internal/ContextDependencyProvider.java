/*
 * Builds a RequestInfoFactory from the lazily supplied context, the SDK version info and the
 * parser configuration, resolving all three on each get call.
 */
package app.ads.internal;

import android.content.Context;

public final class ContextDependencyProvider implements Lazy {
	public final Lazy<SdkVersionInfo> versionInfo;
	public final Lazy<ParserConfig> parserConfig;
	public final Lazy<Context> context;

	public ContextDependencyProvider(Lazy<Context> context, Lazy<SdkVersionInfo> versionInfo, Lazy<ParserConfig> parserConfig) {
		this.context = context;
		this.versionInfo = versionInfo;
		this.parserConfig = parserConfig;
	}

	@Override
	public RequestInfoFactory get() {
		// The context is resolved first, then the version info, then the parser config, in that
		// fixed order.
		Context ctx = this.context.get();
		// Needs the version source to be this concrete provider, or the cast throws ClassCastException.
		SdkVersionInfo info = ((NetworkSource) versionInfo).getVersionInfo();
		ParserConfig config = parserConfig.get();
		return new RequestInfoFactory(ctx, info, config);
	}
}
