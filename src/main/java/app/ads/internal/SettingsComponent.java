package app.ads.internal;

/**
 * The settings part of an ad session's component.
 */
public interface SettingsComponent {
}
