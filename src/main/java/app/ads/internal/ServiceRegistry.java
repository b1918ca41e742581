package app.ads.internal;

/** The registry that AdServiceFactory builds its RegistryAdService with; nothing reads members yet. */
public interface ServiceRegistry {
}
