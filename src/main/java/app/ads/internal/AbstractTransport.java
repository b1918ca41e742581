package app.ads.internal;

/**
 * Abstract base that adds nothing to AdComponent.
 */
public abstract class AbstractTransport extends AdComponent {
}
