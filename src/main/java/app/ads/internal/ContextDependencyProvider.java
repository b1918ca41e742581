package app.ads.internal;

import android.content.Context;

/**
 * Builds a request info factory from the context, version and parser config.
 */
public final class ContextDependencyProvider implements Provider2 {
	public final InstanceSource<SdkVersionInfo> versionInfo;
	public final InstanceSource<ParserConfig> parserConfig;
	public final InstanceSource<Context> context;

	public ContextDependencyProvider(InstanceSource<Context> context, InstanceSource<SdkVersionInfo> versionInfo, InstanceSource<ParserConfig> parserConfig) {
		this.context = context;
		this.versionInfo = versionInfo;
		this.parserConfig = parserConfig;
	}

	@Override
	public RequestInfoFactory get() {
		Context ctx = this.context.get();
		// Needs the sources to be these concrete providers, or the cast throws ClassCastException.
		SdkVersionInfo info = ((SdkVersionInfoProvider) versionInfo).provide();
		ParserConfig config = ((ParserConfigProvider) parserConfig).provide();
		return new RequestInfoFactory(ctx, info, config);
	}
}
