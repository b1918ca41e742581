package app.ads.internal;

/** The tracker that AdServiceFactory builds its RegistryAdService with; nothing reads members yet. */
public interface ServiceTracker {
}
