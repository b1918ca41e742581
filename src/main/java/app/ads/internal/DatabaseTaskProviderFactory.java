package app.ads.internal;

/** Provides the DatabaseTaskProvider that SignalBuilderProvider reads. */
public interface DatabaseTaskProviderFactory extends Lazy<DatabaseTaskProvider> {
}
