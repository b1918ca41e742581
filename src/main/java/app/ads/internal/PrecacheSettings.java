package app.ads.internal;

/** The request's settings for precaching its ad unit's creatives (ParserConfig.settings); nothing reads members yet. */
public interface PrecacheSettings {
}
