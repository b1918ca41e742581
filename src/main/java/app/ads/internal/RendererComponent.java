package app.ads.internal;

/**
 * The renderer part of an ad session's component.
 */
public interface RendererComponent {
}
