package app.ads.internal;

/** The config that AdServiceFactory builds its RegistryAdService with; nothing reads members yet. */
public interface ServiceConfig {
}
