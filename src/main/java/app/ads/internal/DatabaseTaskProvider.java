package app.ads.internal;

/** The database task that SignalBuilderProvider hands to each RequestSignalBuilder. */
public interface DatabaseTaskProvider {
}
